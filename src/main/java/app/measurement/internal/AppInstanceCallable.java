/*
 * Looks up the stored record for one app id on the scheduler's data store, after making sure the
 * scheduler is initialized, and returns it as the Callable's result.
 */
package app.measurement.internal;

import java.util.concurrent.Callable;

public final class AppInstanceCallable implements Callable {

    public final MeasurementHelper owner;

    public final PayResultParcel metadata;


    public AppInstanceCallable(MeasurementHelper owner, PayResultParcel metadata) {
        this.owner = owner;
        this.metadata = metadata;
    }

    @Override
    public final Object call() {
        // Initialization comes first so the data store is ready before the lookup reads from it.
        this.owner.scheduler.ensureInitialized();
        return this.owner.scheduler.getDataStore().lookup(this.metadata.appId);
    }
}
