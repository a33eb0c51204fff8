/*
 * Remote listener transport: each onLocationChanged call from the service is wrapped in a
 * LocationNotifier and handed to the ListenerHolder for delivery to the app's LocationListener.
 * The method is synchronized, so calls into notifyListener on one transport are serialized.
 */
package app.location.internal;

import android.location.Location;

import app.geo.LocationListener;
import app.geo.RemoteLocationListenerStub;
import app.service.api.listener.ListenerHolder;

public final class LocationListenerNotifier extends RemoteLocationListenerStub {
    public final ListenerHolder<LocationListener> listenerHolder;

    public LocationListenerNotifier(ListenerHolder<LocationListener> listener) {
        this.listenerHolder = listener;
    }

    @Override
    public final synchronized void onLocationChanged(Location location) {
        this.listenerHolder.notifyListener(new LocationNotifier(location));
    }
}
