/*
 * Sends a user property update for one app to the bound measurement service, or a null attribute
 * when the update is a clear. If no service is bound, it logs an error and drops the update rather
 * than queueing it.
 */
package app.measurement.internal;

public final class UserPropertySetTask implements Runnable {

    public final MeasurementAppService owner;

    public final boolean clearValue;

    public final UserAttribute value;

    public final PayResultParcel metadata;

    public UserPropertySetTask(MeasurementAppService owner, boolean clearValue, UserAttribute value, PayResultParcel metadata) {
        this.owner = owner;
        this.clearValue = clearValue;
        this.value = value;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        MeasurementService iMeasurementService = this.owner.service;
        // A missing service means the update is lost, not retried; the error log is the only
        // trace.
        if (iMeasurementService == null) {
            this.owner.getLogger().errorChannel.log("Discarding data. Failed to set user property");
            return;
        }
        // Clearing sends null in place of the attribute, so the stored value is ignored whenever
        // clearValue is true.
        this.owner.sendUserProperty(iMeasurementService, this.clearValue ? null : this.value, this.metadata);
        // The post-call hook runs only after a send, never on the early return above.
        this.owner.afterServiceCall();
    }
}
