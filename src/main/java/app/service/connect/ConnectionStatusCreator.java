/*
 * Reads a ConnectionStatus from a parcel. Headers whose low 16 bits are 1 to 5 fill the version
 * code, binder, status info and two flags, in any order, and other ids go to the default branch.
 * The five values then feed the ConnectionStatus constructor.
 */
package app.service.connect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.alipay.sdk.app.PayResultActivity;

import app.vendor.client.service.core.StatusInfo;

public final class ConnectionStatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any field missing from the parcel stays at its default here: 0, null or false.
        int end = PayResultActivity.b.o1(parcel);
        IBinder binder = null;
        StatusInfo statusInfo = null;
        int versionCode = 0;
        boolean statusFlag = false;
        boolean extraFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((65535 & header)) {
                case 1:
                    versionCode = PayResultActivity.b.U0(parcel, header);
                    break;
                case 2:
                    binder = PayResultActivity.b.T0(parcel, header);
                    break;
                case 3:
                    statusInfo = PayResultActivity.b.W(parcel, header, StatusInfo.CREATOR);
                    break;
                case 4:
                    statusFlag = PayResultActivity.b.R0(parcel, header);
                    break;
                case 5:
                    extraFlag = PayResultActivity.b.R0(parcel, header);
                    break;
                default:
                    PayResultActivity.b.g1(parcel, header);
                    break;
            }
        }

        PayResultActivity.b.i0(parcel, end);
        // The argument order must match the constructor: statusFlag comes from id 4 and extraFlag
        // from id 5.
        return new ConnectionStatus(versionCode, binder, statusInfo, statusFlag, extraFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionStatus[size];
    }
}
