/*
 * Binds one LandingSlide to a row with an icon and a label. Setting the item (variable id 37) sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings clears the
 * bits under the lock and, when either bit is present, copies the slide's title and drawable into
 * the views. No observable sources are registered, so onFieldChange never reports a change.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.onboarding.LandingSlide;

public class ImageTextItemBinding extends ImageItemBindingBase {


    public final LinearLayout itemLayout;
    public final ImageView icon;
    public final TextView label;
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ImageTextItemBinding(DataBindingComponent binding, View variable) {
        // Three tagged views and no included layouts: the root, the icon and the label at indexes
        // 0 to 2.
        this(binding, variable, mapBindings(binding, variable, 3, null, null));
    }

    private ImageTextItemBinding(DataBindingComponent binding, View variable, Object[] bindings) {
        // A localFieldCount of 0 means this binding observes nothing.
        super(binding, variable, 0);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);


        variable.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (37 == variableId) {
            this.item = (LandingSlide) variable;
            synchronized (this) {

                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(37);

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
        String itemTitle = null;
        Drawable itemDrawable = null;
        LandingSlide item = this.item;


        // 0x3 = item change (0x1) | full invalidate (0x2). A null item leaves the title and
        // drawable null, which clears the icon and the label.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.drawable
                itemDrawable = item.getDrawable();
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {

            icon.setImageDrawable(itemDrawable);

            TextViewBindingAdapter.setText(this.label, itemTitle);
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
            // Assigns 0x2 instead of OR-ing. 0x2 is inside the 0x3 mask, so the next pass rebinds
            // everything.
            mDirtyFlags = 0x2;
        }

        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }
}
