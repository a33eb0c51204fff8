/*
 * Binder interface with two remote calls, one returning a Wrapper and one a version int.
 */
package app.service.connect;

import android.os.IInterface;
import android.os.RemoteException;

import app.vendor.client.service.remote.Wrapper;

public interface ResultInterface
        extends IInterface {
    Wrapper getWrapper()
            throws RemoteException;

    int getVersion()
            throws RemoteException;
}
