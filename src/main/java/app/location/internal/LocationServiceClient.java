/*
 * Connection client for the location manager service: the overrides supply the service descriptor,
 * the start action, the required version, the extra connection arguments and the conversion of the
 * returned binder into a LocationServiceInterface. serviceProvider is built around this client and
 * is the one LocationClientImpl hands to its registry.
 */
package app.location.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.service.connect.BaseClient;
import app.service.connect.ClientSettings;

import com.google.android.gms.common.api.GoogleApiClient;

public class LocationServiceClient extends BaseClient {
  public final String clientName;
  public final ServiceProvider<LocationServiceInterface> serviceProvider = new ServiceProvider<>(this);

  public LocationServiceClient(Context context, Looper looper, GoogleApiClient.b listener, GoogleApiClient.c callback, String clientName, ClientSettings clientSettings) {
    super(context, looper, 23, clientSettings, listener, callback);
    this.clientName = clientName;
  }

  @Override
  public int getRequiredVersion() {
    return 11925000;
  }


  @Override
  public IInterface createServiceInterface(IBinder binder) {
    // A null binder yields null rather than a proxy.
    if (binder == null) {
      return null;
    } else {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
      // An in-process implementation is returned directly; any other binder is wrapped in
      // LocationServiceProxy. The queried descriptor equals the one getServiceDescriptor returns.
      return localInterface instanceof LocationServiceInterface ? (LocationServiceInterface)localInterface : new LocationServiceProxy(binder);
    }
  }

  @Override
  public Bundle buildExtraArgs() {
    Bundle extraArgs = new Bundle();
    // The only extra argument is the client name, under the key client_name.
    extraArgs.putString("client_name", this.clientName);
    return extraArgs;
  }

  @Override
  public String getServiceDescriptor() {
    return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
  }

  @Override
  public String getStartServiceAction() {
    return "com.google.android.location.internal.GoogleLocationManagerService.START";
  }
}
