/*
 * Parcelable request sent to the location service to add or remove a location registration: an
 * operation code plus optional request, listener, pending intent, callback and fused-callback
 * fields. The constructor takes raw IBinders and turns each into its interface, and writeToParcel
 * turns them back into binders under ids 1 to 6, which LocationRequestUpdateDataCreator reads with
 * the same ids.
 */
package app.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.geo.RemoteLocationCallback;
import app.geo.RemoteLocationCallbackStub;
import app.geo.RemoteLocationListener;
import app.geo.RemoteLocationListenerStub;
import app.service.connect.safeparcel.SafeParcelable;

import com.alipay.sdk.app.PayResultActivity;

public final class LocationRequestUpdateData extends SafeParcelable {
  public static final Parcelable.Creator<LocationRequestUpdateData> CREATOR = new LocationRequestUpdateDataCreator();
  /**
   * LocationListenerRegistry sends 1 when adding updates and 2 when removing them; the creator
   * falls back to 1 when the field is absent.
   */
  public int operation;
  public LocationRequestInternal locationRequest;
  public RemoteLocationListener locationListener;
  public PendingIntent pendingIntent;
  public RemoteLocationCallback locationCallback;
  public FusedLocationProviderCallback fusedCallback;

  @Override
  public final void writeToParcel(Parcel dest, int id) {
    int i = PayResultActivity.b.G(dest);
    PayResultActivity.b.v1(dest, 1, operation);
    PayResultActivity.b.x1(dest, 2, this.locationRequest, id, false);
    // Each interface field is written as its asBinder result, or null when the field is unset.
    PayResultActivity.b.u1(dest, 3, this.locationListener == null ? null : this.locationListener.asBinder(), false);
    PayResultActivity.b.x1(dest, 4, this.pendingIntent, id, false);
    PayResultActivity.b.u1(dest, 5, this.locationCallback == null ? null : this.locationCallback.asBinder(), false);
    PayResultActivity.b.u1(dest, 6, this.fusedCallback != null?this.fusedCallback.asBinder():null, false);
    PayResultActivity.b.x2(dest, i);
  }

  public LocationRequestUpdateData(int operation, LocationRequestInternal locationRequest, IBinder listener, PendingIntent intent, IBinder callback, IBinder fusedCallback) {
    FusedLocationProviderCallback asFusedCallback = null;
    this.operation = operation;
    this.locationRequest = locationRequest;
    // asInterface on the stub classes turns a binder into a listener or callback object; a null
    // binder leaves the field null.
    this.locationListener = listener == null?null:RemoteLocationListenerStub.asInterface(listener);
    this.pendingIntent = intent;
    this.locationCallback = callback == null?null:RemoteLocationCallbackStub.asInterface(callback);
    if(fusedCallback != null){
      // A binder whose local interface already implements FusedLocationProviderCallback is used as
      // is; any other binder is wrapped in FusedLocationCallbackProxy.
      IInterface localInterface= fusedCallback.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
      if(localInterface instanceof FusedLocationProviderCallback){
        asFusedCallback = (FusedLocationProviderCallback)localInterface;
      }else{
        asFusedCallback = new FusedLocationCallbackProxy((fusedCallback));
      }
    }
    this.fusedCallback = asFusedCallback;
  }

  /**
   * Builds an operation-2 removal naming only the listener and, if given, the fused callback;
   * listener must be non-null because asBinder is called on it.
   */
  public static LocationRequestUpdateData createRemoveRequest(RemoteLocationListener listener, FusedLocationProviderCallback callback) {
    return new LocationRequestUpdateData(2, null, listener.asBinder(), null, null, callback != null?callback.asBinder():null);
  }
}
