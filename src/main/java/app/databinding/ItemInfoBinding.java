/*
 * Binds one GuidelineExample to an item row with a title, a subtitle and an icon. setVariable with
 * id 10 stores the item and sets bit 0x1, and invalidateAll sets 0x2. executeBindings reads both
 * bits through mask 0x3, after taking and clearing the flags under the lock. Nothing is observed,
 * so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.onboarding.GuidelineExample;

public class ItemInfoBinding extends ItemBaseBinding {

    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public long dirtyFlags = -1L;

    public ItemInfoBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        // Four slots with no includes and no extra id lookups: 0 is the container, 1 the title, 2
        // the subtitle and 3 the icon.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);

        this.container = (LinearLayout)bindings[0];
        (this.container).setTag((Object) null);

        this.titleText = (TextView)bindings[1];
        (this.titleText).setTag((Object)null);

        this.subtitleText = (TextView)bindings[2];
        (this.subtitleText).setTag((Object)null);

        this.iconImage = (ImageView)bindings[3];
        (this.iconImage).setTag((Object)null);
        // Storing this binding on the root lets DataBindingUtil.getBinding(root) return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the -1 start value with 0x2, so the first pass binds whatever item has been set
        // by then.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, Object variable) {

        boolean variableSet = true;

        if (10 == variableId) {
            this.item = (GuidelineExample) variable;

            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            this.notifyPropertyChanged(10);

            super.requestRebind();
        }
        else {
            // Any id other than 10 returns false, telling the caller that this layout has no such
            // variable.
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
            // Replaces pending bits with the full-rebind bit; the mask 0x3 in executeBindings() treats it like
            // an item change.
            this.dirtyFlags = 0x2L;
        }

        this.requestRebind();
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

        final GuidelineExample item = this.item;
        String title = null;
        final long itemDirty = dirtyFlags & 0x3L;
        Drawable drawable;
        String subtitle;

        // A null item leaves the title, subtitle and drawable null, so a rebind with no item
        // clears both texts and the icon.
        if (itemDirty != 0x0L &&
                item != null) {

                title = item.getTitle();
                drawable = item.getDrawable();
                subtitle = item.getSubTitle();
        }
        else {
            drawable = null;
            subtitle = null;
        }

        // The views are written only when an item change or a full rebind is pending; a pass with
        // no bits set leaves them as they are.
        if (itemDirty != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.iconImage.setImageDrawable(drawable);
        }
    }
}
