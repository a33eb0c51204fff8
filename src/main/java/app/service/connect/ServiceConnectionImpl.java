/*
 * Tracks one bind to the service named by a ConnectionManager.Key. startConnection binds and posts
 * a delayed message 1 for the key. The system callbacks, under the manager's lock, cancel that
 * message, record the binder and component, and forward the event to every registered
 * ServiceConnection.
 */
package app.service.connect;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.vendor.client.service.core.binding.ServiceBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ConnectionManagerImpl manager;
    public final ConnectionManager.Key key;
    /**
     * Moves from 2 to 3 in startConnection, then to 1 on connect, or back to 2 on a failed bind or
     * a disconnect.
     */
    public int state;
    public ComponentName componentName;
    public boolean bound;
    public final Set<ServiceConnection> callbacks;
    public IBinder service;

    public ServiceConnectionImpl(ConnectionManagerImpl manager, ConnectionManager.Key key) {
        super();
        this.manager = manager;
        this.key = key;
        this.callbacks = new HashSet<>();
        this.state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        synchronized(this.manager.lock) {
            // Cancels the pending timeout for this key, so the delayed message fires only when
            // neither callback arrives within connectTimeoutMillis.
            this.manager.handler.removeMessages(1, this.key);
            this.service = service;
            this.componentName = componentName;
            Iterator<ServiceConnection> iterator = this.callbacks.iterator();
            while(iterator.hasNext()) {
                iterator.next().onServiceConnected(componentName, service);
            }

            this.state = 1;
            return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized(this.manager.lock) {
            this.manager.handler.removeMessages(1, this.key);
            this.service = null;
            // componentName is still recorded here, while service is cleared to null.
            this.componentName = componentName;
            Iterator<ServiceConnection> iterator = this.callbacks.iterator();
            while(iterator.hasNext()) {
                iterator.next().onServiceDisconnected(componentName);
            }

            this.state = 2;
            return;
        }
    }

    public final void startConnection(String source) {
        this.state = 3;
        ConnectionManagerImpl manager = this.manager;
        boolean bound = manager.binder.bind(manager.context, this.key.getServiceIntent(), this, this.key.bindFlags);
        this.bound = bound;
        // The timeout is armed only after a successful bind call.
        if(bound) {
            Message message = this.manager.handler.obtainMessage(1, this.key);
            this.manager.handler.sendMessageDelayed(message, this.manager.connectTimeoutMillis);
            return;
        }

        // A failed bind resets state and still calls unbindService on this connection. No timeout
        // is posted, and bound reads false.
        this.state = 2;
        try {
            ServiceBinder binder = this.manager.binder;
            Context context = this.manager.context;
            if (binder == null) {
                throw new NullPointerException();
            }
            context.unbindService(this);
        }
        catch(IllegalArgumentException e) {
            // the service was not bound
        }
    }
}
