/*
 * Reads the SYNC_SETTING config value for the current session's app id into resultRef while
 * holding its monitor. It then notifies that monitor in finally, so a waiting thread wakes even if
 * the lookup throws.
 */
package app.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdSyncTask implements Runnable
{
    public final AppMeasurementOwner owner;
    public final AtomicReference resultRef;
    
    public AppInstanceIdSyncTask( AppMeasurementOwner owner, AtomicReference resultRef) {
        this.owner = owner;
        this.resultRef = resultRef;
    }
    
    @Override
    public final void run() {
        Object lock = this.resultRef;
        synchronized (lock) {
            try {
                AtomicReference resultRef = this.resultRef;
                ConfigProvider configProvider = this.owner.runtime.config;
                SessionRecord sessionRecord = this.owner.sessionRecord();
                // appId is read on the next line, so the record must be initialized first.
                sessionRecord.ensureInitialized();
                resultRef.set(configProvider.getValue(sessionRecord.appId, MeasurementFlags.SYNC_SETTING));
            } finally {
                this.resultRef.notify();
            }
        }
    }
}
