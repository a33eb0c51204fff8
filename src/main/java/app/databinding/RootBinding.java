/*
 * Binds a layout whose root is a single RelativeLayout; it declares no variables and observes
 * nothing, so its only state is a dirty flag set on invalidation and cleared on the next bind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public class RootBinding extends SimpleBaseBinding {

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public RootBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * mapBindings was asked for one slot, so os[0] is the root layout; tagging the root with this
     * binding lets it be retrieved from the view.
     */
    private RootBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, 0);
        rootLayout = (RelativeLayout) os[0];
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeFlags) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, but nothing is stored and no rebind is requested.
        return true;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so binding only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
