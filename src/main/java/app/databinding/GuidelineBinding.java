/*
 * Binds a guideline layout to a GuidelineFragment by handing the fragment's example adapter to a
 * RecyclerView setup helper. There are no observed fields, so setVariable and invalidateAll set
 * the bits in dirtyFlags, and executeBindings consumes them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.diff.BindingAdapter;
import app.adapter.diff.BindingAdapters;

public class GuidelineBinding extends GuidelineBindingBase {
    /**
     * Bit 0x1: fragment set; 0x2: full refresh requested by invalidateAll.
     */
    public long dirtyFlags;
    public final LinearLayout contentLayout;

    public GuidelineBinding(DataBindingComponent bindingComponent, View root) {
        // Two binding slots, with no includes and no id lookups: slot 0 is the content layout and
        // slot 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // Takes the views mapped once from the layout, indexed by their binding tags
    private GuidelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        dirtyFlags = -1L;
        // Clears the layout tag that mapBindings used to find the view.
        this.recyclerView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Variable id 11 carries the fragment; other ids return false without changing the flags.
        if (11 == variableId) {
            this.guidelineFragment = (com.ixdador.client.fragment.request.GuidelineFragment) variableValue;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a bit set during the pass survives for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ixdador.client.fragment.request.GuidelineFragment guidelineFragment = this.guidelineFragment;
        BindingAdapter BindingAdapterGuidelineFragmentExampleAdapter0 = null;
        // Mask 0x3 covers both bits, so a new fragment and a full refresh both rerun the setup; a
        // null fragment passes a null adapter.
        if (((dirtyFlags & 0x3L) != 0) && (guidelineFragment != null)) {
            BindingAdapterGuidelineFragmentExampleAdapter0 = guidelineFragment.getExampleAdapter();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setupRecyclerView(this.recyclerView, null, null, null, null, null, BindingAdapterGuidelineFragmentExampleAdapter0, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so the constructor's -1 becomes 0x2 here.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
