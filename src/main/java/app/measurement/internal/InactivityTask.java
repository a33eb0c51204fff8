/*
 * Delayed task that closes an idle measurement service connection. When it fires it checks the
 * thread, and disconnects only if the owner is still connected, so it is harmless if the link
 * already dropped.
 */
package app.measurement.internal;

public final class InactivityTask extends DelayedTask {

    public final MeasurementAppService owner;

    public InactivityTask(MeasurementAppService owner, TaskRunner taskRunner) {
        super(taskRunner);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        MeasurementAppService owner = this.owner;
        // The thread check comes before any connection state is read.
        owner.verifyThread();
        // Skipping when not connected avoids a second disconnect and a misleading debug log.
        if (owner.isConnected()) {
            owner.getLogger().debugChannel.log("Inactivity, disconnecting from the service");
            owner.disconnect();
        }
    }
}
