/*
 * Rebuilds a LocationRequestInternal from a parcel by reading tagged fields until the bound
 * returned by the first helper call, then passing the collected values to the constructor. Fields
 * may arrive in any order and an absent field keeps its default, so a parcel holding only field 1
 * yields that request with empty clients, null strings and all flags false.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.service.connect.Scope;

import com.alipay.sdk.app.PayResultActivity;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int startPosition = PayResultActivity.b.o1(source);
        // These defaults match what requestLocationUpdates passes, so a request built there reads
        // back the same even if those fields are absent.
        List<Scope> clients = LocationRequestInternal.EMPTY_CLIENTS;
        String tag = null;
        String contextAttribution = null;
        boolean hideFromAppOps = false;
        boolean forceCoarseLocation = false;
        boolean forceLocation = false;
        LocationRequest locationRequest = null;

        while(source.dataPosition() < startPosition) {
            int parcelHeader = source.readInt();
            // The low 16 bits of the header hold the field id
            switch(65535 & parcelHeader) {
                case 1:
                    locationRequest = PayResultActivity.b.W(source, parcelHeader, LocationRequest.CREATOR);
                    break;
                // Ids 2, 3 and 4 set no field and go through the same call as unknown ids, so
                // their data is never stored.
                case 2:
                case 3:
                case 4:
                default:
                    PayResultActivity.b.g1(source, parcelHeader);
                    break;
                case 5:
                    clients = PayResultActivity.b.a0(source, parcelHeader, Scope.CREATOR);
                    break;
                case 6:
                    tag = PayResultActivity.b.X(source, parcelHeader);
                    break;
                case 7:
                    // Boolean ids 7, 8 and 9 map in order to hideFromAppOps, forceCoarseLocation
                    // and forceLocation.
                    hideFromAppOps = PayResultActivity.b.R0(source, parcelHeader);
                    break;
                case 8:
                    forceCoarseLocation = PayResultActivity.b.R0(source, parcelHeader);
                    break;
                case 9:
                    forceLocation = PayResultActivity.b.R0(source, parcelHeader);
                    break;
                case 10:
                    contextAttribution = PayResultActivity.b.X(source, parcelHeader);
            }
        }

        PayResultActivity.b.i0(source, startPosition);
        // Argument order follows the constructor, not the field ids: attribution from id 10 comes
        // last.
        return new LocationRequestInternal(locationRequest, clients, tag, hideFromAppOps, forceCoarseLocation, forceLocation, contextAttribution);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestInternal[size];
    }
}
