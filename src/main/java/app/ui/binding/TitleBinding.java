/*
 * Binds one title string into a TextView inside a LinearLayout. setTitle stores the string, sets
 * bit 1 and requests a rebind. executeBindings writes the text when bit 1 or the full-invalidation
 * bit 2 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleBinding extends TitleBindingBase {
    /**
     * Bit 1 is title and bit 2 full invalidation; the constructor's invalidateAll replaces -1 with
     * 2.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public TitleBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private TitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 of the two mapped views is the title TextView, which the base class keeps as
        // titleView.
        super(dataBindingComponent, view, 0, (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only id 43 is accepted, and it goes through setTitle so observers are notified the same
        // way as for a direct call.
        if (43 != i) {
            return false;
        }
        setTitle((String) obj);
        return true;
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        String str = this.title;
        // Mask 3 fires on a title change or after invalidateAll; a null title is passed to the
        // adapter unchanged.
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
