/*
 * Rebuilds a UserAttribute from a parcel laid out as a sequence of tagged fields. createFromParcel
 * first gets the end position of the block, then loops reading one header int per field, routes on
 * the field id in the header's low 16 bits, and keeps the last value seen for each id. Fields that
 * never appear keep their defaults of 0 or null, so older or shorter parcels still decode.
 */
package app.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.alipay.sdk.app.PayResultActivity;

public final class EventParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below stops at this end position rather than at the end of the parcel, so data
        // after this block is left for the caller.
        int end = PayResultActivity.b.o1(parcel);
        int intValue = 0;
        String firstString = null;
        Long longValue = null;
        Float floatValue = null;
        String secondString = null;
        String thirdString = null;
        Double doubleValue = null;
        long primitiveLong = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits pick the field: a header of 0x00080004 masks to 4 and selects
            // the nullable Long branch.
            switch (65535 & readInt) {
                case 1:
                    // Field 1 is the int that becomes the first constructor argument; if it is
                    // absent the attribute gets 0.
                    intValue = PayResultActivity.b.U0(parcel, readInt);
                    break;
                case 2:
                    firstString = PayResultActivity.b.X(parcel, readInt);
                    break;
                case 3:
                    // Field 3 is a primitive long, so a missing field yields 0 rather than null,
                    // unlike the boxed fields 4, 5 and 8.
                    primitiveLong = PayResultActivity.b.V0(parcel, readInt);
                    break;
                case 4:
                    int longSize = PayResultActivity.b.W0(parcel, readInt);
                    // A zero size marks a field written as null, so the boxed value stays null
                    // instead of reading 8 bytes that are not there.
                    if (longSize == 0) {
                        longValue = null;
                        break;
                    } else {
                        PayResultActivity.b.s2(parcel, longSize, 8);
                        longValue = Long.valueOf(parcel.readLong());
                        break;
                    }
                case 5:
                    int floatSize = PayResultActivity.b.W0(parcel, readInt);
                    // Same null encoding as the Long field, but with a 4-byte payload for the
                    // float.
                    if (floatSize == 0) {
                        floatValue = null;
                        break;
                    } else {
                        PayResultActivity.b.s2(parcel, floatSize, 4);
                        floatValue = Float.valueOf(parcel.readFloat());
                        break;
                    }
                case 6:
                    secondString = PayResultActivity.b.X(parcel, readInt);
                    break;
                case 7:
                    thirdString = PayResultActivity.b.X(parcel, readInt);
                    break;
                case 8:
                    int doubleSize = PayResultActivity.b.W0(parcel, readInt);
                    // Third nullable field; like field 4 it has an 8-byte payload, here read as a
                    // double.
                    if (doubleSize == 0) {
                        doubleValue = null;
                        break;
                    } else {
                        PayResultActivity.b.s2(parcel, doubleSize, 8);
                        doubleValue = Double.valueOf(parcel.readDouble());
                        break;
                    }
                // Ids this reader does not know go here, so the loop can keep going past them.
                default:
                    PayResultActivity.b.g1(parcel, readInt);
                    break;
            }
        }
        PayResultActivity.b.i0(parcel, end);
        // Argument order follows the field ids 1 through 8 exactly, so adding a field means adding
        // both a case and a constructor position.
        return new UserAttribute(intValue, firstString, primitiveLong, longValue, floatValue, secondString, thirdString, doubleValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested length, as the creator contract expects.
        return new UserAttribute[i];
    }
}
