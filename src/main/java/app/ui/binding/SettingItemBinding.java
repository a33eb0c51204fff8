/*
 * Binds a settings row made of three FrameLayouts, two of which each host an included inner
 * setting layout with its own binding. Six values (title, icon, subtitle, checked, click listener
 * and visible) are stored by setters that set a dirty bit and request a rebind. executeBindings
 * pushes the changed values down into the two inner bindings, picks which host container is
 * visible from the visible value, and then runs the inner bindings directly so the whole row
 * updates in one pass. Pending-state checks, invalidation and the lifecycle owner are all
 * forwarded to both inner bindings.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.adapter.diff.BindingAdapters;
import app.binding2.R;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class SettingItemBinding extends SettingItemBindingBase {
    /**
     * Five binding slots; the static block below marks which slots receive included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Bits: 1 title, 2 icon, 4 subtitle, 8 checked, 16 click listener, 32 visible, 64 full
     * invalidation.
     */
    public long dirtyFlags = -1;
    public final FrameLayout firstContainer;
    public final SettingItemInnerBindingBase firstInner;
    public final FrameLayout secondContainer;
    public final SettingItemInnerBindingBase secondInner;
    public final FrameLayout thirdContainer;

    static {
        // The view in slot 1 includes item_setting_inner and its binding goes to slot 3; slot 2
        // does the same into slot 4. So secondContainer hosts firstInner and thirdContainer hosts
        // secondInner.
        includes.setIncludes(1, new String[]{"item_setting_inner"}, new int[]{3}, new int[]{R.layout.item_setting_inner});
        includes.setIncludes(2, new String[]{"item_setting_inner"}, new int[]{4}, new int[]{R.layout.item_setting_inner});
    }

    public SettingItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    private SettingItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        firstContainer = (FrameLayout) bindings[0];
        firstContainer.setTag(null);
        secondContainer = (FrameLayout) bindings[1];
        secondContainer.setTag(null);
        firstInner = (SettingItemInnerBindingBase) bindings[3];
        if (firstInner != null) {
            // Marking the include as contained routes its rebind requests through this binding, so
            // parent and child rebind together.
            setContainedBinding(firstInner);
        }
        thirdContainer = (FrameLayout) bindings[2];
        thirdContainer.setTag(null);
        secondInner = (SettingItemInnerBindingBase) bindings[4];
        if (secondInner != null) {
            setContainedBinding(secondInner);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings do not receive the owner on their own, so it is passed on to each
        // one.
        firstInner.setLifecycleOwner(lifecycleOwner);
        secondInner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Each recognised id goes to its typed setter and yields true; any other id yields false.
        if (43 == i) {
            z = true;
            setTitle((String) obj);
        } else if (14 == i) {
            z = true;
            setIcon((Drawable) obj);
        } else if (45 == i) {
            z = true;
            setSubtitle((String) obj);
        } else if (9 == i) {
            z = true;
            setChecked((Boolean) obj);
        } else if (26 == i) {
            z = true;
            setClickListener((View.OnClickListener) obj);
        } else if (2 != i) {
            z = false;
        } else {
            z = true;
            setVisible((Boolean) obj);
        }
        return z;
    }

    @Override
    public void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setChecked(Boolean bool) {
        this.checked = bool;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            dirtyFlags |= 2;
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
        String str = this.title;
        Drawable drawable = this.icon;
        String str2 = this.subtitle;
        Boolean bool = this.checked;
        View.OnClickListener onClickListener = this.clickListener;
        Boolean bool2 = this.visible;
        // Each mask is one value bit plus bit 64, for example 96 is visible or full and 65 is
        // title or full.
        long j2 = j & 65;
        long j3 = j & 66;
        long j4 = j & 68;
        long j5 = j & 72;
        long j6 = j & 80;
        long j7 = j & 96;
        boolean z = false;
        if (j7 != 0) {
            // safeUnbox treats a null Boolean as false, so a null or false visible makes z true.
            z = !ViewDataBinding.safeUnbox(bool2);
        }
        if (j6 != 0) {
            // The click listener is attached only to secondContainer.
            this.secondContainer.setOnClickListener(onClickListener);
        }
        if (j7 != 0) {
            // With visible true, secondContainer gets true and thirdContainer gets false; with
            // visible false, the flags are swapped.
            BindingAdapters.setVisibleIf(this.secondContainer, bool2, null);
            // Only firstInner receives visible, and only secondInner receives subtitle below, so
            // the two inner rows are configured differently.
            this.firstInner.setVisible(bool2);
            BindingAdapters.setVisibleIf(this.thirdContainer, z, null);
        }
        if (j5 != 0) {
            this.firstInner.setChecked(bool);
            this.secondInner.setChecked(bool);
        }
        if (j3 != 0) {
            this.firstInner.setIcon(drawable);
            this.secondInner.setIcon(drawable);
        }
        if (j2 != 0) {
            this.firstInner.setTitle(str);
            this.secondInner.setTitle(str);
        }
        if (j4 != 0) {
            this.secondInner.setSubtitle(str2);
        }
        // Runs the inner bindings now, after their setters were called above, so the values pushed
        // in this pass are applied right away.
        executeBindingsOn(this.firstInner);
        executeBindingsOn(this.secondInner);
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(26);
        requestRebind();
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
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits still reports pending work when either inner binding has
        // changes it has not yet applied.
        if (this.firstInner.hasPendingBindings() || this.secondInner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the parent's full bit is set here; the inner bindings are reset by their own
            // invalidateAll.
            dirtyFlags = 64;
        }
        this.firstInner.invalidateAll();
        this.secondInner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
