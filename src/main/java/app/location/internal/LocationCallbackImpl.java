/*
 * Gives the registry a concrete RemoteLocationCallbackStub type; its instances are the values of
 * LocationListenerRegistry.callbackListeners and are sent as the callback binder in removal
 * requests.
 */
package app.location.internal;

import app.geo.RemoteLocationCallbackStub;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackImpl extends RemoteLocationCallbackStub {
    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        throw null;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        throw null;
    }
}
