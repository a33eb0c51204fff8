/*
 * Fetches the app instance id from the remote measurement service while holding the monitor of
 * resultRef and stores the answer there. A non-null id is also cached in identity state and
 * preferences. The finally block notifies that monitor on every path, so a thread waiting on
 * resultRef wakes even when the service is absent or the call throws; resultRef is then left
 * unchanged.
 */
package app.measurement.internal;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdRunnable implements Runnable
{
    public final MeasurementAppService service;
    public final AtomicReference resultRef;
    public final PayResultParcel request;
    
    public AppInstanceIdRunnable( MeasurementAppService service, AtomicReference resultRef,  PayResultParcel request) {
        this.service = service;
        this.resultRef = resultRef;
        this.request = request;
    }
    
    @Override
    public final void run() {
        Object lock = this.resultRef;
        synchronized (lock) {
            try {
                try {
                    final MeasurementService service = this.service.remoteService;
                    if (service == null) {
                        this.service.logger().error.write("Failed to get app instance id");
                        return;
                    }
                    this.resultRef.set(service.getAppInstanceId(this.request));
                    final String s = (String)this.resultRef.get();
                    if (s != null) {
                        this.service.identity().cachedAppInstanceId.set(s);
                        this.service.prefs().appInstanceId.set(s);
                    }
                    // Reached only after a successful call, never on the missing-service or
                    // RemoteException paths.
                    this.service.onServiceCallDone();
                }
                catch (RemoteException ex) {
                    this.service.logger().error.write("Failed to get app instance id", ex);
                }
            }
            finally {
                this.resultRef.notify();
            }
        }
    }
}
