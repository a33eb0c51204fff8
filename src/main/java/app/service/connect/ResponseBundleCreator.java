/*
 * Reads a ResponseBundle from a parcel, taking the extras from id 1 and the attachments from id 2
 * in either order; other ids go to the default branch.
 */
package app.service.connect;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.alipay.sdk.app.PayResultActivity;

import app.vendor.client.service.core.Attachment;

public final class ResponseBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = PayResultActivity.b.o1(parcel);
        // A field absent from the parcel stays null in the result.
        Bundle extras = null;
        Attachment[] settings = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header name the field; readers get the whole header.
            switch((65535 & header)) {
                case 1:
                    extras = PayResultActivity.b.U(parcel, header);
                    break;
                case 2:
                    settings = PayResultActivity.b.Z(parcel, header, Attachment.CREATOR);
                    break;
                default:
                    PayResultActivity.b.g1(parcel, header);
                    break;
            }
        }

        PayResultActivity.b.i0(parcel, end);
        return new ResponseBundle(extras, settings);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResponseBundle[size];
    }
}
