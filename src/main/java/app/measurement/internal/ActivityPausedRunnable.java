/*
 * Handles an activity pause on the tracker's worker thread. After thread and readiness checks it
 * logs the pause time, may schedule a delayed pause task, stops the engagement idle task and
 * records the paused state in preferences, each step gated by its own config check.
 */
package app.measurement.internal;

public final class ActivityPausedRunnable implements Runnable
{
    public final ActivityTracker owner;
    public final long timestamp;
    
    public ActivityPausedRunnable( ActivityTracker owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }
    
    @Override
    public final void run() {
        ActivityTracker owner = this.owner;
        long timestamp = this.timestamp;
        owner.checkWorkerThread();
        owner.checkReady();
        owner.logger().debug.write("Activity paused, time", timestamp);
        PauseTaskHolder pauseTasks = owner.pauseTasks;
        if (pauseTasks.tracker.runtime.config.isEnabled(MeasurementFlags.DELAYED_PAUSE_CALLBACK)) {
            long currentTimeMillis = System.currentTimeMillis();
            // The task receives both the clock reading taken when this runs and the pause
            // timestamp; assigning pendingTask replaces any earlier reference held there.
            DelayedPauseTask task = pauseTasks.pendingTask = new DelayedPauseTask(pauseTasks, currentTimeMillis, timestamp);
            pauseTasks.tracker.handler.postDelayed(task, 2000L);
        }
        if (owner.runtime.config.isEngagementEnabled()) {
            owner.engagementTracker.idleTask.cancel();
        }
        PauseStateUpdater pauseState = owner.pauseState;
        if (!pauseState.tracker.runtime.config.isEnabled(MeasurementFlags.PAUSED_PREF_DISABLED)) {
            pauseState.tracker.prefs().activityPaused.set(true);
        }
    }
}
