/*
 * Rebuilds a LocationSettingsRequest from a parcel: tagged fields are read in any order until the
 * bound obtained first, and ids 1 to 3 fill settings, clients and tag. Missing fields keep the
 * shared defaults, so an empty parcel gives DEFAULT_SETTINGS, EMPTY_CLIENTS and a null tag.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.geo.LocationSettings;
import app.service.connect.Scope;

import com.alipay.sdk.app.PayResultActivity;

import java.util.List;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int startPosition = PayResultActivity.b.o1(source);
    LocationSettings settings = LocationSettingsRequest.DEFAULT_SETTINGS;
    List<Scope> clients = LocationSettingsRequest.EMPTY_CLIENTS;
    String tag = null;

    while(source.dataPosition() < startPosition) {
      int parcelHeader = source.readInt();
      // The low 16 bits of the header hold the field id
      switch(65535 & parcelHeader) {
        case 1:
          settings = PayResultActivity.b.W(source, parcelHeader, LocationSettings.CREATOR);
          break;
        case 2:
          clients = PayResultActivity.b.a0(source, parcelHeader, Scope.CREATOR);
          break;
        case 3:
          tag = PayResultActivity.b.X(source, parcelHeader);
          break;
        // Ids other than 1 to 3 set no field.
        default:
          PayResultActivity.b.g1(source, parcelHeader);
      }
    }

    PayResultActivity.b.i0(source, startPosition);
    return new LocationSettingsRequest(settings, clients, tag);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LocationSettingsRequest[size];
  }
}
