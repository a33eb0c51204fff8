/*
 * Parcelable request carrying protocol and client versions, session id, package name, binder,
 * scopes, extras, account, two attachment arrays and an auth flag. writeToParcel tags each field
 * with a numeric id, which ConnectRequestCreator reads back into the full constructor.
 */
package app.service.connect;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.alipay.sdk.app.PayResultActivity;
import com.google.android.gms.common.api.Scope;

import app.vendor.client.service.core.Attachment;
import app.vendor.client.service.core.AvailabilityChecker;
import app.vendor.client.service.core.connect.parcel.ParcelableBase;

public class ConnectRequest extends ParcelableBase {
    public static final Parcelable.Creator<ConnectRequest> CREATOR = new ConnectRequestCreator();
    public Attachment[] attachments;
    public Account account;
    public final int protocolVersion;
    public IBinder serviceBinder;
    public Scope[] scopes;
    public int version;
    public Attachment[] otherAttachments;
    public Bundle extras;
    public boolean requiresAuth;
    public String packageName;
    public final int sessionId;

    /**
     * Local construction uses protocol version 4 and the current CLIENT_VERSION, with auth
     * required. Package name, binder, scopes, account, extras and attachments start null and are
     * set through the public fields.
     */
    public ConnectRequest(int sessionId) {
        super();
        this.protocolVersion = 4;
        this.version = AvailabilityChecker.CLIENT_VERSION;
        this.sessionId = sessionId;
        this.requiresAuth = true;
    }

    public ConnectRequest(int protocolVersion, int sessionId, int version, String packageName, IBinder serviceBinder,
            Scope[] scopes, Bundle extras, Account account, Attachment[] attachments, Attachment[] otherAttachments,
            boolean requiresAuth) {
        super();
        this.protocolVersion = protocolVersion;
        this.sessionId = sessionId;
        this.version = version;
        // reuse the constant string instance
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // before protocol version 2 the binder is used to look up the account
        if (protocolVersion < 2) {
            // Here the passed account is ignored and serviceBinder stays null, and a null binder
            // leaves account null. For version 2 and up, both are kept as given.
            this.account = serviceBinder != null ? AccountResolver.resolve(AccountProvider.Stub.asInterface(serviceBinder)) : null;
        } else {
            this.serviceBinder = serviceBinder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.attachments = attachments;
        this.otherAttachments = otherAttachments;
        this.requiresAuth = requiresAuth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Ids 1 to 8 and 10 to 12 must stay in step with the cases in ConnectRequestCreator; id 9
        // is not written. The value from the opening call is handed to the closing call at the
        // end.
        int start = PayResultActivity.b.G(parcel);
        PayResultActivity.b.v1(parcel, 1, this.protocolVersion);
        PayResultActivity.b.v1(parcel, 2, this.sessionId);
        PayResultActivity.b.v1(parcel, 3, this.version);
        PayResultActivity.b.y1(parcel, 4, this.packageName, false);
        PayResultActivity.b.u1(parcel, 5, this.serviceBinder, false);
        PayResultActivity.b.z1(parcel, 6, this.scopes, flags, false);
        PayResultActivity.b.s1(parcel, 7, this.extras, false);
        PayResultActivity.b.x1(parcel, 8, this.account, flags, false);
        PayResultActivity.b.z1(parcel, 10, this.attachments, flags, false);
        PayResultActivity.b.z1(parcel, 11, this.otherAttachments, flags, false);
        PayResultActivity.b.r1(parcel, 12, this.requiresAuth);
        PayResultActivity.b.x2(parcel, start);
    }
}
