/*
 * Base for Binder services: the constructor registers the stub under its descriptor, and
 * onTransact routes each incoming transaction either to Binder's own handling or, after checking
 * the interface token, to the subclass's dispatchTransaction.
 */
package app.location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractBinderStub extends Binder implements IInterface {
    public AbstractBinderStub(String descriptor) {
        // Registering this object lets queryLocalInterface with the same descriptor return it
        // directly to callers in the same process.
        this.attachInterface(this, descriptor);
    }

    public abstract boolean dispatchTransaction(int transactionCode, Parcel source, Parcel reply, int flags) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int transactionCode, Parcel source, Parcel reply, int flag) throws RemoteException {
        boolean isTransactionHandled = false;
        // Codes above the last user call code are handled by Binder itself
        if (transactionCode > 16777215) {
            isTransactionHandled = super.onTransact(transactionCode, source, reply, flag);
        } else {
            // enforceInterface throws SecurityException if the parcel's interface token differs
            // from this stub's descriptor, so dispatch below never runs for such a call.
            source.enforceInterface(this.getInterfaceDescriptor());

        }

        if (isTransactionHandled) {
            return true;
        } else {
            return this.dispatchTransaction(transactionCode, source, reply, flag);
        }
    }
}
