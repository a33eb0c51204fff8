/*
 * Binds a collapsing-toolbar layout that has no variables and no observed sources. mapBindings
 * finds the toolbar by its id through toolbarIds and takes the root as index 0. The dirty bit only
 * makes hasPendingBindings report true after invalidateAll, until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixdador.client.R;

public class ToolbarBinding extends ToolbarBindingBase {

    public static final SparseIntArray toolbarIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // Maps the toolbar's view id to binding index 1, which the constructor casts to Toolbar.
        toolbarIds.put(R.id.toolbar, 1);
    }

    public ToolbarBinding(DataBindingComponent binding, View variable) {
        this(binding, variable, mapBindings(binding, variable, 2, null, toolbarIds));
    }

    private ToolbarBinding(DataBindingComponent binding, View variable, Object[] bindings) {
        super(binding, variable, 0, (CollapsingToolbarLayout) bindings[0], (Toolbar) bindings[1]);
        this.toolbarLayout.setTag(null);


        variable.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the bit set by invalidateAll.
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
            mDirtyFlags = 0x1;
        }

        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }
}
