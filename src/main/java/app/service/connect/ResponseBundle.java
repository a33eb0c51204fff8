/*
 * Parcelable pair of an extras Bundle and an Attachment array. They are written under ids 1 and 2
 * and read back by ResponseBundleCreator through the two-argument constructor; the no-argument
 * constructor leaves both null.
 */
package app.service.connect;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.alipay.sdk.app.PayResultActivity;

import app.vendor.client.service.core.Attachment;
import app.vendor.client.service.core.connect.parcel.ParcelableBase;

public final class ResponseBundle extends ParcelableBase {
    public static final Parcelable.Creator<ResponseBundle> CREATOR = new ResponseBundleCreator();
    public Bundle extras;
    public Attachment[] settings;

    public ResponseBundle() {
        super();
    }

    public ResponseBundle(Bundle extras, Attachment[] settings) {
        super();
        this.extras = extras;
        this.settings = settings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The ids must match the creator's cases. Changing one side alone puts data in the wrong
        // field or sends it to the default branch.
        int start = PayResultActivity.b.G(parcel);
        PayResultActivity.b.s1(parcel, 1, this.extras, false);
        PayResultActivity.b.z1(parcel, 2, this.settings, flags, false);
        PayResultActivity.b.x2(parcel, start);
    }
}
