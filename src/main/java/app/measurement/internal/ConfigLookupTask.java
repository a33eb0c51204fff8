/*
 * Resolves a string config flag for the owner's app identity and publishes it through a shared
 * AtomicReference, then wakes any thread waiting on that reference. It follows the same lock, set
 * and notify pattern as the app-instance lookup task, but resolves the value itself from the
 * per-app overrides.
 */
package app.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigLookupTask implements Runnable {

    public final AppMeasurementOwner owner;

    public final AtomicReference resultRef;

    public ConfigLookupTask(AppMeasurementOwner owner, AtomicReference resultRef) {
        this.owner = owner;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {

        synchronized (this.resultRef) {
            try {
                MeasurementConfig config = this.owner.app.config;
                AppIdentity identity = this.owner.getIdentity();
                // This check runs before appId is read, so an uninitialized identity fails here
                // rather than producing a lookup with a stale id.
                identity.checkInitialized();
                String appId = identity.appId;
                ConfigFlag flag = MeasurementFlags.CONFIG_FLAG;
                // Without an app id the flag is read with null instead of the app's stored value
                this.resultRef.set(appId == null ? (String) flag.get(null) : (String) flag.get(config.overrides.getValue(appId, flag.key)));
            } finally {
                // Runs even on failure, so a waiter is never left blocked by an exception above.
                this.resultRef.notify();
            }
        }
    }
}
