/*
 * Queues a runnable on the measurement scheduler and then asks the scheduler to process everything
 * pending. The pending list is created lazily on first use, and the work must run on the
 * scheduler's worker thread.
 */
package app.measurement.internal;

import java.util.ArrayList;

public final class ListenerRegisterTask implements Runnable {

    public final MeasurementScheduler owner;

    public final Runnable task;

    public ListenerRegisterTask(MeasurementScheduler owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Initialization runs before the thread check and list access, so processPending sees a
        // ready scheduler.
        this.owner.ensureInitialized();
        MeasurementScheduler owner = this.owner;
        Runnable runnable = this.task;
        owner.checkOnWorkerThread();
        // The list starts out null; creating it here means the first queued task also creates it.
        if (owner.pendingTasks == null) {
            owner.pendingTasks = new ArrayList();
        }
        owner.pendingTasks.add(runnable);
        // Runs the queue right away, so this task may run alongside tasks queued earlier.
        this.owner.processPending();
    }
}
