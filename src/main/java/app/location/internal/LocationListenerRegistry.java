/*
 * Tracks the transports an app has registered with the location service, keyed by ListenerHolder
 * key, and sends add and remove requests through the shared serviceProvider.
 * requestLocationUpdates stores a LocationListenerNotifier and sends an operation-1 update;
 * removeAllUpdates sends an operation-2 removal for each non-null stored transport and empties
 * each map; resetMockMode turns mock mode off on the service only if it was on. Each map is
 * guarded by locking on itself.
 */
package app.location.internal;

import android.content.Context;

import app.geo.LocationListener;
import app.geo.RemoteLocationListener;
import app.service.api.listener.ListenerHolder;

import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Map;

public final class LocationListenerRegistry {
    public boolean isMockMode;
    public final Map<ListenerHolder.ListenerKey<LocationListener>, LocationListenerNotifier> locationListeners;
    public final Map<ListenerHolder.ListenerKey<Object>, PendingIntentCallbackImpl> pendingIntentListeners;
    public final Map<ListenerHolder.ListenerKey<Object>, LocationCallbackImpl> callbackListeners;
    public final Context context;
    public final ServiceProvider<LocationServiceInterface> serviceProvider;

    public LocationListenerRegistry(Context context, ServiceProvider<LocationServiceInterface> serviceProvider) {
        this.isMockMode = false;
        this.locationListeners = new HashMap();
        this.pendingIntentListeners = new HashMap();
        this.callbackListeners = new HashMap();
        this.context = context;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Maps are locked and emptied one after another, so an exception from a service call leaves
     * that map and the ones after it uncleared.
     */
    public final void removeAllUpdates() {
        synchronized (this.locationListeners) {
            for (LocationListenerNotifier listener : this.locationListeners.values()) {
                if (listener != null) {
                    // createRemoveRequest wraps the transport's binder with operation 2 and no
                    // fused callback.
                    this.serviceProvider.getService().updateLocationRequest(LocationRequestUpdateData.createRemoveRequest(listener, null));
                }
            }

            this.locationListeners.clear();
        }

        synchronized (this.callbackListeners) {
            for (LocationCallbackImpl callback : this.callbackListeners.values()) {
                if (callback != null) {
                    // Operation 2 with only the callback binder set, the same shape
                    // createRemoveRequest builds for listeners.
                    this.serviceProvider.getService().updateLocationRequest(new LocationRequestUpdateData(2, null, null, null, callback, null));
                }
            }

            this.callbackListeners.clear();
        }

        synchronized (this.pendingIntentListeners) {
            for (PendingIntentCallbackImpl callback : this.pendingIntentListeners.values()) {
                if (callback != null) {
                    this.serviceProvider.getService().updatePendingIntentRequest(new PendingIntentRequest(2, null, callback, null));
                }
            }

            this.pendingIntentListeners.clear();
        }
    }

    public final void requestLocationUpdates(LocationRequest request, ListenerHolder<LocationListener> listener, FusedLocationProviderCallback callback) {
        this.serviceProvider.checkConnected();
        RemoteLocationListener locationListenerTransport;
        synchronized (this.locationListeners) {
            // A key that is already registered reuses its existing transport, so repeated requests
            // for one listener send the same binder and the map keeps one entry per key.
            locationListenerTransport = this.locationListeners.get(listener.listenerKey);
            if (locationListenerTransport == null) {
                locationListenerTransport = new LocationListenerNotifier(listener);
            }

            this.locationListeners.put(listener.listenerKey, (LocationListenerNotifier) locationListenerTransport);
        }

        LocationServiceInterface service = this.serviceProvider.getService();
        // The app's request is wrapped with empty clients, no tag, all three flags false and no
        // attribution.
        LocationRequestInternal request2 = new LocationRequestInternal(request, LocationRequestInternal.EMPTY_CLIENTS, null, false, false, false, null);
        // Operation 1 carries the wrapped request, the transport's binder and, when given, the
        // fused callback's binder.
        LocationRequestUpdateData requestUpdateData = new LocationRequestUpdateData(1, request2, locationListenerTransport.asBinder(), null, null, callback != null?callback.asBinder():null);
        service.updateLocationRequest(requestUpdateData);
    }

    public final void resetMockMode() {
        if (this.isMockMode) {
            this.serviceProvider.checkConnected();
            this.serviceProvider.getService().setMockMode(false);
            this.isMockMode = false;
        }
    }
}
