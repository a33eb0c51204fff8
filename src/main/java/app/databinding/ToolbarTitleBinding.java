/*
 * Binds one title string to the toolbar's text view. setVariable stores the title and sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the bits and sets the text
 * when either is present.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarTitleBinding extends TitleBindingBase {

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final TextView titleView;

    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, since the title is a plain string with nothing to observe.
        super(bindingComponent, root, 0);

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);

        TextView titleView = (TextView) bindings[0];
        this.titleView = titleView;
        this.titleView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can offer the value to another binding.
        if (39 == variableId) {
            this.title = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(39);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // 0x3 covers a new title and a full refresh; a null title is passed through to the text
        // view as well.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(
            int localFieldId, final Object object, final int fieldId) {
        // No local fields are registered, so every change notice is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
