/*
 * Reads a LocationRequestUpdateData back from a parcel: the loop reads tagged fields until the
 * bound obtained first, keeping binders raw, and the constructor then turns them into interfaces.
 * Field ids 1 to 6 match those writeToParcel uses.
 */
package app.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.alipay.sdk.app.PayResultActivity;

public final class LocationRequestUpdateDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        IBinder fusedCallback = null;
        int startPosition = PayResultActivity.b.o1(source);
        IBinder localCallback = null;
        PendingIntent pendingIntent = null;
        IBinder locationListener = null;
        LocationRequestInternal locationRequest = null;
        // Without field 1 the result has operation 1, the code requestLocationUpdates uses for
        // adding.
        int operation = 1;

        while(source.dataPosition() < startPosition) {
            int parcelHeader = source.readInt();
            // The low 16 bits of the header hold the field id
            switch(65535 & parcelHeader) {
                case 1:
                    operation = PayResultActivity.b.U0(source, parcelHeader);
                    break;
                case 2:
                    locationRequest = PayResultActivity.b.W(source, parcelHeader, LocationRequestInternal.CREATOR);
                    break;
                case 3:
                    locationListener = PayResultActivity.b.T0(source, parcelHeader);
                    break;
                case 4:
                    pendingIntent = (PendingIntent)PayResultActivity.b.W(source, parcelHeader, PendingIntent.CREATOR);
                    break;
                case 5:
                    localCallback = PayResultActivity.b.T0(source, parcelHeader);
                    break;
                case 6:
                    fusedCallback = PayResultActivity.b.T0(source, parcelHeader);
                    break;
                // Ids outside 1 to 6 set no field and go through the same call the other creators
                // use for unknown ids.
                default:
                    PayResultActivity.b.g1(source, parcelHeader);
            }
        }

        PayResultActivity.b.i0(source, startPosition);
        // Binders from ids 3, 5 and 6 become listener, callback and fused callback inside the
        // constructor; a missing id leaves that field null.
        return new LocationRequestUpdateData(operation, locationRequest, locationListener, pendingIntent, localCallback, fusedCallback);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestUpdateData[size];
    }
}
