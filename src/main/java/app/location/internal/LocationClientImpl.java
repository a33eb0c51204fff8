/*
 * Location service client that owns a LocationListenerRegistry bound to the inherited
 * serviceProvider, and removes that registry's remote registrations before tearing down the
 * connection.
 */
package app.location.internal;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import app.service.connect.ClientSettings;

import com.google.android.gms.common.api.GoogleApiClient;

import javax.annotation.Nullable;

public final class LocationClientImpl extends LocationServiceClient {
    public final LocationListenerRegistry locationListener;

    public LocationClientImpl(Context context, Looper looper, GoogleApiClient.b connectionCallbacks, GoogleApiClient.c connectionFailedCallback, String clientName, @Nullable ClientSettings clientSettings) {
        super(context, looper, connectionCallbacks, connectionFailedCallback, clientName, clientSettings);
        this.locationListener = new LocationListenerRegistry(context, this.serviceProvider);
    }

    @Override
    public final void disconnect() {
        LocationListenerRegistry listenerRegistry = this.locationListener;
        // Holding the registry's monitor makes cleanup and the superclass disconnect one step for
        // any other code synchronized on the same registry.
        synchronized(listenerRegistry) {
            // Cleanup needs a live service, so it runs only while connected; otherwise only the
            // connection is torn down.
            if (this.isConnected()) {
                try {
                    this.locationListener.removeAllUpdates();
                    this.locationListener.resetMockMode();
                } catch (Exception exception) {
                    // Any failure during cleanup is logged and swallowed so that super.disconnect
                    // below still runs.
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", exception);
                }
            }

            super.disconnect();
        }
    }
}
