/*
 * Binds a plan row built on TextFieldsBinding, where four string variables fill three text views
 * and an included item_setting binding. title goes into valueText, hint into titleText, and
 * subtitle into subtitleText as HTML. description picks the setting title and the colour of all
 * three texts. Setters and setVariable set one bit each and request a rebind. executeBindings
 * takes the bits, recomputes derived values only for set bits, then runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdador.client.R;

import app.adapter.diff.BindingAdapters;
import app.ui.binding.SettingItemBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MyPlanBinding extends TextFieldsBinding  {

    /**
     * Five tracked views; the root at index 0 includes item_setting, whose binding is at index 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"item_setting"},
            new int[] {4},
            new int[] {R.layout.item_setting});
        // No id-only views need mapping.
        sViewsWithIds = null;
    }
    /* flag mapping
        0x1L: hint
        0x2L: description
        0x4L: subtitle
        0x8L: title
        0x10L: initial binding
        0x200L / 0x400L: description is not null / is null
        0x20L, 0x80L, 0x800L / 0x40L, 0x100L, 0x1000L: description is not empty / is empty
    */
    public long dirtyFlags = -1L;
    @NonNull
    public final SettingItemBinding settingItemLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public MyPlanBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since none of the strings is observable and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0);
        this.settingItemLayout = (SettingItemBinding) bindings[4];
        setContainedBinding(this.settingItemLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below, so this alone forces a full pass, including the
                // icon that is set only on the initial pass.
                dirtyFlags = 0x10L;
        }
        settingItemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work includes a pending pass of the included setting binding.
        if (settingItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        settingItemLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are routed through the typed setters, so a non-String value throws
        // ClassCastException; unknown ids return false.
        if (42 == variableId) {
            setHint((String) variable);
        }
        else if (43 == variableId) {
            setDescription((String) variable);
        }
        else if (41 == variableId) {
            setSubtitle((String) variable);
        }
        else if (40 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit (title 0x8, subtitle 0x4, hint 0x1, description
     * 0x2), notifies observers of its id and asks for a rebind. Setting the same value again still
     * causes a pass.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock so a change made during binding sets new bits for
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String hint = this.hint;
        String description = this.description;
        String subtitle = this.subtitle;
        String title = this.title;
        boolean descriptionIsNull = false;
        // 0x12 is description or the initial bit; colours and the setting title are derived only
        // then.
        long descriptionDirtyFlags = dirtyFlags & 0x12L;
        int MyPlanTitleColor;
        int MyPlanValueColor;
        int MyPlanSubtitleColor;

        if (descriptionDirtyFlags != 0) {
            // read description.length()
            int descriptionLength = ((description != null) ? description.length() : 0);
            boolean descriptionNull = (description == null);

            if (descriptionDirtyFlags != 0) {
                if (descriptionNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Empty means colour_on_background for all three texts; any non-empty description
            // turns them nnf_green.
            boolean descriptionIsEmpty = (descriptionLength == 0);
            if ((dirtyFlags & 0x12L) != 0) {
                if (descriptionIsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

            // read description.isEmpty() ? @color/color_on_background : @color/nnf_green
            MyPlanTitleColor = (descriptionIsEmpty) ? getColorFromResource(titleText, R.color.color_on_background) : getColorFromResource(titleText, R.color.nnf_green);
            // read description.isEmpty() ? @color/color_on_background : @color/nnf_green
            MyPlanValueColor = (descriptionIsEmpty) ? getColorFromResource(valueText, R.color.color_on_background) : getColorFromResource(valueText, R.color.nnf_green);
            // read description.isEmpty() ? @color/color_on_background : @color/nnf_green
            MyPlanSubtitleColor = (descriptionIsEmpty) ? getColorFromResource(subtitleText, R.color.color_on_background) : getColorFromResource(subtitleText, R.color.nnf_green);
            // descriptionIsNull stays false unless this block ran, and it is read below only under
            // the same 0x12 mask.
            descriptionIsNull = descriptionNull;
        } else {
            MyPlanValueColor = 0;
            MyPlanSubtitleColor = 0;
            MyPlanTitleColor = 0;
        }
        long subtitleDirtyFlags = 0x14L & dirtyFlags;
        long titleDirtyFlags = 0x18L & dirtyFlags;
        long settingTitleDirtyFlags = 0x12L & dirtyFlags;
        // read description == null ? @string/my_plan : description
        String MyPlanSettingTitle = settingTitleDirtyFlags != 0 ? (descriptionIsNull ? getRoot().getResources().getString(R.string.my_plan) : description) : null;
        // The icon is set only on the initial pass.
        if ((dirtyFlags & 0x10L) != 0) {
            // read @drawable/icon_my_plan
            this.settingItemLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_my_plan));
        }
        // Colours and the setting title are applied together under 0x12, so a title, subtitle or
        // hint change leaves colours untouched.
        if (settingTitleDirtyFlags != 0) {
            this.settingItemLayout.setTitle(MyPlanSettingTitle);
            this.valueText.setTextColor(MyPlanValueColor);
            this.subtitleText.setTextColor(MyPlanSubtitleColor);
            this.titleText.setTextColor(MyPlanTitleColor);
        }
        if (titleDirtyFlags != 0) {
            // The title variable is shown in valueText, updated on a title change (0x8) or the
            // initial pass.
            TextViewBindingAdapter.setText(this.valueText, title);
        }
        if (subtitleDirtyFlags != 0) {
            // The subtitle goes through setHtmlText with both remaining arguments null, under
            // 0x14.
            BindingAdapters.setHtmlText(this.subtitleText, subtitle, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The hint variable is shown in titleText, under 0x11.
            TextViewBindingAdapter.setText(this.titleText, hint);
        }
        // Runs the included binding after its icon and title were set, so it binds them in this
        // pass.
        executeBindingsOn(settingItemLayout);
    }
}
