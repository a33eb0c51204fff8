/*
 * Binds one settings row: an icon, a title shown in two text views, a subtitle in a detail view,
 * an indicator image and a switch container. Setters store a value, set one dirty bit and request
 * a rebind. executeBindings recomputes the visibility flags from the current values. titleView's
 * flag is true only for an empty subtitle, the indicator's flag follows visible, and the switch
 * container's flag follows checked. The summary and detail flags are true only when visible is
 * false or null and the subtitle is non-empty.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;


import app.adapter.diff.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SettingItemInnerBinding extends SettingItemInnerBindingBase {
    /**
     * Bits: 1 icon, 2 subtitle, 4 visible, 8 title, 16 checked, 32 full invalidation; bits 64 and
     * 128 appear only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ImageView iconView;
    public final ImageView indicatorView;
    public final LinearLayout rootLayout;
    public final TextView summaryView;
    public final LinearLayout switchContainer;
    public final TextView detailView;
    public final TextView titleView;

    public SettingItemInnerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven tagged views fill slots 0 to 6, from the root layout through to the switch
        // container.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private SettingItemInnerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        indicatorView = (ImageView) bindings[3];
        indicatorView.setTag(null);
        summaryView = (TextView) bindings[4];
        summaryView.setTag(null);
        detailView = (TextView) bindings[5];
        detailView.setTag(null);
        switchContainer = (LinearLayout) bindings[6];
        switchContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Ids 14, 45, 2, 43 and 9 map to icon, subtitle, visible, title and checked; any other id
        // returns false.
        if (14 == i) {
            z = true;
            setIcon((Drawable) obj);
        } else if (45 == i) {
            z = true;
            setSubtitle((String) obj);
        } else if (2 == i) {
            z = true;
            setVisible((Boolean) obj);
        } else if (43 == i) {
            z = true;
            setTitle((String) obj);
        } else if (9 != i) {
            z = false;
        } else {
            z = true;
            setChecked((Boolean) obj);
        }
        return z;
    }

    @Override
    public void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setChecked(Boolean bool) {
        this.checked = bool;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        Drawable drawable = this.icon;
        String str = this.subtitle;
        Boolean bool = this.visible;
        String str2 = this.title;
        Boolean bool2 = this.checked;
        boolean z = true;
        boolean z1 = false;
        int length;
        boolean z2;
        // Mask 34 is subtitle or full; a null subtitle counts as length 0, so z2 is true for null
        // or "".
        if ((j & 34) != 0) {
            if (str != null) {
                length = str.length();
            } else {
                length = 0;
            }
            z2 = length <= 0;
        } else {
            length = 0;
            z2 = false;
        }
        // Mask 38 covers subtitle, visible or full, because the summary and detail flags depend on
        // both values.
        long j6 = j & 38;
        boolean z3;
        if (j6 != 0) {
            // A null visible unboxes to false, so z3 becomes true.
            z3 = !ViewDataBinding.safeUnbox(bool);
            if (j6 != 0) {
                // Bits 128 and 64 mark which way the negated visibility flag went
                if (z3) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
        } else {
            z3 = false;
        }
        long j4 = j & 40;
        long j5 = j & 48;
        // z is true only when visible was false or null and the subtitle has at least one
        // character; for example, visible=false with subtitle "On" gives true, while visible=true
        // gives false whatever the subtitle is.
        if ((j & 128) == 0 || (str != null ? str.length() : length) <= 0) {
            z = false;
        }
        long j7 = j & 38;
        // z1 stays false unless the combined state was recomputed in this pass, and the two views
        // below are written only in that case.
        if (j7 != 0 && z3) {
            z1 = z;
        }
        if ((j & 33) != 0) {
            // Mask 33 is icon or full.
            this.iconView.setImageDrawable(drawable);
        }
        if (j4 != 0) {
            TextViewBindingAdapter.setText(this.titleView, str2);
            // The title string is written to both titleView and summaryView.
            TextViewBindingAdapter.setText(this.summaryView, str2);
        }
        if ((j & 34) != 0) {
            // The subtitle goes into detailView, while titleView's flag is z2, which is true only
            // when the subtitle is empty.
            BindingAdapters.setVisibleIf(this.titleView, z2, null);
            TextViewBindingAdapter.setText(this.detailView, str);
        }
        if ((j & 36) != 0) {
            BindingAdapters.setVisibleIf(this.indicatorView, bool, null);
        }
        if (j7 != 0) {
            BindingAdapters.setVisibleIf(this.summaryView, z1, null);
            BindingAdapters.setVisibleIf(this.detailView, z1, null);
        }
        if (j5 != 0) {
            // Mask 48 is checked or full; the switch container's flag is checked passed through
            // unchanged.
            BindingAdapters.setVisibleIf(this.switchContainer, bool2, null);
        }
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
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
            // Every mask in executeBindings includes bit 32, so a full invalidation rewrites all
            // views.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
