/*
 * Base for binder-backed clients built from ClientSettings. The constructor gives RemoteClient the
 * context, looper, the ConnectionManager for that context, ServiceAvailability.instance, the
 * service id, the adapter-wrapped callbacks and the settings' authority. It then keeps the
 * settings' account and combined scope set for the two getters.
 */
package app.service.connect;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.alipay.sdk.app.PayResultActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;

import java.util.Iterator;
import java.util.Set;

import app.vendor.client.service.core.ServiceAvailability;
import app.vendor.client.service.core.api.Api;

public abstract class BaseClient<T extends IInterface> extends RemoteClient<T>
        implements Api.Client, ConnectionEvents.Listener {
    public final Account account;
    public final Set<Scope> scopes;

    public BaseClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            GoogleApiClient.b callbacks, GoogleApiClient.c failedListener) {
        super(context, looper, ConnectionManager.getInstance(context), ServiceAvailability.instance, serviceId,
                new ConnectionCallbacksAdapter(checked(callbacks)), new ConnectionFailedAdapter(checked(failedListener)),
                settings.authority);
        this.account = settings.account;
        Set<Scope> allScopes = settings.allScopes;
        Iterator<Scope> iterator = allScopes.iterator();
        // every scope must be among the settings' scopes
        while(true) {
            // On normal exit, once the iterator is exhausted, the settings' combined set itself is
            // kept, not a copy. So getScopes returns the unmodifiable set that ClientSettings
            // built.
            if(!iterator.hasNext()) {
                this.scopes = allScopes;
                return;
            }

            if(!allScopes.contains(iterator.next())) {
                break;
            }
        }
        IllegalStateException error = new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
        throw error;
    }

    /**
     * It is static so it can run inside the super(...) argument list, where no statement may come
     * first. It passes each callback through P and returns it unchanged.
     */
    private static <V> V checked(V value) {
        PayResultActivity.b.P(value);
        return value;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Set<Scope> getScopes() {
        return this.scopes;
    }

}
