/*
 * Reads the app-instance flag for the owner's current app identity and hands the value to another
 * thread through a shared AtomicReference. The task holds the reference's monitor while it works
 * and signals it when done, so a thread waiting on that same reference wakes once a result is set.
 */
package app.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceLookupTask implements Runnable {

    public final AppMeasurementOwner owner;

    public final AtomicReference resultRef;

    public AppInstanceLookupTask(AppMeasurementOwner owner, AtomicReference resultRef){
        this.owner = owner;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {

        // The monitor is required both for set-then-notify ordering and because notify may only be
        // called while holding it.
        synchronized (this.resultRef) {
            try {
                MeasurementConfig config = this.owner.app.config;
                AppIdentity identity = this.owner.getIdentity();
                identity.checkInitialized();
                this.resultRef.set(config.getFlag(identity.appId, MeasurementFlags.APP_INSTANCE_FLAG));
            } finally {
                // Notifying in finally wakes a waiter even when the identity check or flag lookup
                // throws, in which case the reference keeps its old value.
                this.resultRef.notify();
            }
        }
    }
}
