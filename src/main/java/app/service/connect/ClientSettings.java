/*
 * Holds the account, scopes, per-API scope options and sign-in choices for a client. At
 * construction it merges the base scopes with every ApiScopes' scopes into allScopes. Builder
 * fills the common fields and builds with no per-API options.
 */
package app.service.connect;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.vendor.client.service.core.api.Api;
import app.vendor.client.service.signin.SignInOptions;
import util.collection.CompactSet;

public final class ClientSettings {

    public Integer sessionId;
    public final Account account;
    public final Set<Scope> scopes;
    public final Map<Api<?>, ApiScopes> optionsByApi;
    public final String packageName;
    public final String authority;
    public final SignInOptions signInOptions;
    public final boolean useDefaultAccount;
    public final Set<Scope> allScopes;

    public ClientSettings(Account account, Set<Scope> set, Map<Api<?>, ApiScopes> optionsByApi, int gravity,
                          View parentView, String authority, String packageName, SignInOptions signInOptions, boolean useDefaultAccount) {
        Set<Scope> set1;
        this.account = account;
        // A null set becomes the empty set; otherwise scopes is a read-only view, so later changes
        // to the passed set still show through it. allScopes, however, is copied below and will
        // not follow those changes.
        if(set == null) {
            set1 = Collections.EMPTY_SET;
        }
        else {
            set1 = Collections.unmodifiableSet(set);
        }

        this.scopes = set1;
        if(optionsByApi == null) {
            optionsByApi = Collections.EMPTY_MAP;
        }

        this.optionsByApi = optionsByApi;
        this.packageName = packageName;
        this.authority = authority;
        this.signInOptions = signInOptions;
        this.useDefaultAccount = useDefaultAccount;
        // The union goes into a fresh HashSet, so duplicates collapse: base {A} with one API
        // offering {B, A} yields {A, B}. Each ApiScopes must have a non-null scopes set, or addAll
        // throws NullPointerException.
        set = new HashSet<>(this.scopes);
        Iterator<ApiScopes> iterator = this.optionsByApi.values().iterator();
        while(iterator.hasNext()) {
            set.addAll(iterator.next().scopes);
        }

        this.allScopes = Collections.unmodifiableSet(set);
    }

    public static final class ApiScopes {
        public Set<Scope> scopes;
    }

    public static final class Builder {
        public Account account;
        public CompactSet<Scope> scopes;
        public String authority;
        public String packageName;
        public int flags;
        public SignInOptions signInOptions;

        public Builder() {
            super();
            this.flags = 0;
            this.signInOptions = SignInOptions.DEFAULT;
        }

        public final ClientSettings build() {
            // There is no per-API map, no view and no default-account use. flags travels in the
            // gravity slot, and a null scopes field ends up as the empty set.
            return new ClientSettings(this.account, this.scopes, null, this.flags, null, this.authority, this.packageName, this.signInOptions, false);
        }
    }
}
