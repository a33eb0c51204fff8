/*
 * Carries one Location to a listener: ListenerHolder calls notifyListener with the registered
 * object, which is cast to LocationListener and given the stored location; onNotifyListenerFailed
 * does nothing.
 */
package app.location.internal;

import android.location.Location;

import app.geo.LocationListener;
import app.service.api.listener.ListenerHolder;

public final class LocationNotifier implements ListenerHolder.Notifier {
    public final Location location;

    public LocationNotifier(Location location) {
        this.location = location;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationListener) listener).onLocationChanged(this.location);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
