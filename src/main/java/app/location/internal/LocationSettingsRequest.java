/*
 * Parcelable settings request holding a LocationSettings, a list of Scope clients and a tag.
 * writeToParcel stores them under ids 1 to 3, which LocationSettingsRequestCreator reads back, and
 * equals compares all three fields while hashCode uses only settings.
 */
package app.location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.geo.LocationSettings;
import app.service.connect.Scope;
import app.service.connect.safeparcel.SafeParcelable;

import com.alipay.sdk.app.PayResultActivity;

import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest extends SafeParcelable {
  /**
   * Shared defaults the creator starts from when a parcel lacks field 1 or 2; the empty list is
   * immutable.
   */
  public static final List<Scope> EMPTY_CLIENTS = Collections.emptyList();
  public static final LocationSettings DEFAULT_SETTINGS = new LocationSettings();
  public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new LocationSettingsRequestCreator();
  public LocationSettings settings;
  public List<Scope> clients;
  public String tag;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int i = PayResultActivity.b.G(parcel);
    PayResultActivity.b.x1(parcel, 1, this.settings, flags, false);
    PayResultActivity.b.A1(parcel, 2, this.clients, false);
    PayResultActivity.b.y1(parcel, 3, this.tag, false);
    PayResultActivity.b.x2(parcel, i);
  }

  public LocationSettingsRequest(LocationSettings settings, List<Scope> clients, String tag) {
    this.settings = settings;
    this.clients = clients;
    this.tag = tag;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof LocationSettingsRequest)) {
      return false;
    } else {
      LocationSettingsRequest other = (LocationSettingsRequest)obj;
      return PayResultActivity.b.j0(this.settings, other.settings) && PayResultActivity.b.j0(this.clients, other.clients) && PayResultActivity.b.j0(this.tag, other.tag);
    }
  }

  @Override
  public final int hashCode() {
    return this.settings.hashCode();
  }
}
