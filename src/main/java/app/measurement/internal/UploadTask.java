/*
 * Runnable that makes sure the helper's scheduler is initialized and then has it process the given
 * app's metadata.
 */
package app.measurement.internal;

public final class UploadTask implements Runnable {

    public final MeasurementHelper owner;

    public final PayResultParcel metadata;

    public UploadTask(MeasurementHelper owner, PayResultParcel metadata) {
        this.owner = owner;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // Initialization has to come first so that processApp never runs on an uninitialized
        // scheduler.
        this.owner.scheduler.ensureInitialized();
        this.owner.scheduler.processApp(this.metadata);
    }
}
