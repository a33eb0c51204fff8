/*
 * Runnable that finishes a scheduled job once its upload work is done. It logs that the last
 * upload request was processed, then reports the job finished through the service holder's host,
 * cast to the job callback type.
 */
package app.measurement.internal;

import android.app.job.JobParameters;

public final class JobUploadTask implements Runnable {

    public final JobServiceHolder service;

    public final ServiceLogger logger;

    public final JobParameters params;

    public JobUploadTask(JobServiceHolder service, ServiceLogger logger, JobParameters params) {

        this.service = service;
        this.logger = logger;
        this.params = params;
    }

    @Override
    public final void run() {
        JobServiceHolder service = this.service;
        ServiceLogger logger = this.logger;
        JobParameters params = this.params;
        // With no service holder the task stops with a NullPointerException before logging or
        // finishing the job.
        if (service == null) {
            throw null;
        }
        logger.debugChannel.log("AppMeasurementJobService processed last upload request.");
        ((JobServiceCallback) service.host).finishJob(params, false);
    }
}
