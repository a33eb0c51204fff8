/*
 * Rebuilds a ConnectRequest from a parcel by reading tagged fields up to the end position and
 * dispatching on each header's id. It then calls the full constructor, which applies the
 * protocol-version rule for binder and account.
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

public final class ConnectRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults. Note that requiresAuth falls back to
        // false here, while the one-argument ConnectRequest constructor sets it to true.
        Account account = null;
        Attachment[] otherAttachments = null;
        Attachment[] attachments = null;
        Bundle extras = null;
        Scope[] scopes = null;
        IBinder serviceBinder = null;
        String packageName = null;
        int end = PayResultActivity.b.o1(parcel);
        boolean requiresAuth = false;
        int version = 0;
        int sessionId = 0;
        int protocolVersion = 0;
        // Fields may arrive in any order, since each header names its own field.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the field, and the full header is passed to each reader.
            // Example: low bits 8 select the account, while 9, which ConnectRequest never writes,
            // falls to the default branch.
            switch((65535 & header)) {
                case 1:
                    protocolVersion = PayResultActivity.b.U0(parcel, header);
                    break;
                case 2:
                    sessionId = PayResultActivity.b.U0(parcel, header);
                    break;
                case 3:
                    version = PayResultActivity.b.U0(parcel, header);
                    break;
                case 4:
                    packageName = PayResultActivity.b.X(parcel, header);
                    break;
                case 5:
                    serviceBinder = PayResultActivity.b.T0(parcel, header);
                    break;
                case 6:
                    scopes = PayResultActivity.b.Z(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = PayResultActivity.b.U(parcel, header);
                    break;
                case 8:
                    account = PayResultActivity.b.W(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    attachments = PayResultActivity.b.Z(parcel, header, Attachment.CREATOR);
                    break;
                case 11:
                    otherAttachments = PayResultActivity.b.Z(parcel, header, Attachment.CREATOR);
                    break;
                case 12:
                    requiresAuth = PayResultActivity.b.R0(parcel, header);
                    break;
                default:
                    PayResultActivity.b.g1(parcel, header);
                    break;
            }
        }

        PayResultActivity.b.i0(parcel, end);
        return new ConnectRequest(protocolVersion, sessionId, version, packageName, serviceBinder, scopes, extras, account, attachments, otherAttachments, requiresAuth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectRequest[size];
    }
}
