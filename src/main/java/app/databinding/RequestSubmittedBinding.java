/*
 * Wires the two buttons of the request-submitted screen to click listeners supplied by a
 * RequestSubmittedFragment. setVariable with id 11 stores the fragment and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reads both bits through mask 0x3, after taking and
 * clearing the flags under the lock. No fields are observed, so onFieldChange always returns
 * false.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.fragment.request.RequestSubmittedFragment;
import androidx.databinding.DataBindingComponent;

public class RequestSubmittedBinding extends RequestSubmittedBaseBinding
{
    public final RelativeLayout container;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public long dirtyFlags = -1L;

    public RequestSubmittedBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        // Three slots with no includes: 0 is the container, 1 the primary button and 2 the
        // secondary button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.container = (RelativeLayout)bindings[0];
        (this.container).setTag((Object)null);
        this.primaryButton = (MaterialButton)bindings[1];
        (this.primaryButton).setTag((Object)null);
        this.secondaryButton = (MaterialButton)bindings[2];
        (this.secondaryButton).setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x2, so the first pass installs listeners from whatever fragment has been set
        // by then.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable this layout takes; any other id returns false.
        if (11 == variableId) {
            this.fragment = (RequestSubmittedFragment) variable;

            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            this.notifyPropertyChanged(11);

            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final RequestSubmittedFragment fragment = this.fragment;
        View.OnClickListener createClickListener = null;
        final long fragmentDirty = dirtyFlags & 0x3L;
        View.OnClickListener homeClickListener;

        // With a null fragment both listeners stay null, so the pass removes any listeners the
        // buttons already had.
        if (fragmentDirty != 0x0L &&
                fragment != null) {
                createClickListener = fragment.getCreateClickListener();
                homeClickListener = fragment.getHomeClickListener();
        }
        else {
            homeClickListener = null;
        }

        if (fragmentDirty != 0x0L) {
            // The primary button gets the create listener and the secondary button gets the home
            // listener.
            this.primaryButton.setOnClickListener(createClickListener);
            this.secondaryButton.setOnClickListener(homeClickListener);
        }
    }
}
