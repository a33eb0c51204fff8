/*
 * Binds one plan item: a container whose background follows the selected flag, a title looked up
 * by plan id in an observed map of titles, and a subtitle taken from the plan. setSelected,
 * setPlan and the titles variable set dirty bits and schedule a pass, and a change inside the
 * titles LiveData returns through onFieldChange. executeBindings clears the bits, computes only
 * the values whose inputs changed and writes them to the three views. The titles LiveData is
 * registered as soon as it is set, not during binding.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.adapter.diff.BindingAdapters;

import com.ixdador.client.R;
import com.ixdador.common.retrofit.model.GeneralPlan;

import java.util.Map;

public class GeneralPlanBinding2 extends GeneralPlanBinding {
    // Dirty bits: 1 plan titles, 2 selected, 4 plan, 8 full rebind;
    // 0x10/0x20 and 0x40/0x80 record the branches taken while binding.
    public long dirtyFlags = -1L;
    public final FrameLayout container;
    public final TextView titleView;
    public final TextView subtitleView;

    public GeneralPlanBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private GeneralPlanBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed slot, used for the titles LiveData.
        super(bindingComponent, view, 1);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        subtitleView = (TextView) bindings[2];
        subtitleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only observed value. A change there with fieldId 0 marks the titles dirty.
        if (localFieldId != 0) {
            return false;
        }
        LiveData titlesData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Ids 4, 27 and 28 set selected, the plan and the titles LiveData, and other ids return
        // false. The titles case registers the LiveData on slot 0 before storing it, so its later
        // emissions reach onFieldChange.
        if (4 == variableId) {
            setSelected((Boolean) value);
        } else if (27 == variableId) {
            setPlan((GeneralPlan) value);
        } else {
            if (28 != variableId) {
                return handled;
            }
            LiveData titlesData = (LiveData) value;
            updateLiveDataRegistration(0, titlesData);
            planTitles = titlesData;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPlan(GeneralPlan plan) {
        this.plan = plan;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean selected = this.selected;
        GeneralPlan plan = this.plan;
        LiveData<Map<Integer, String>> planTitles = this.planTitles;
        // 0xa means selected or full rebind. The branch bit (0x20 selected, 0x10 not) is ORed into
        // the local copy only.
        long selectedFlags = flags & 0xaL;
        int backgroundColor;
        if (selectedFlags != 0L) {
            if (selectedFlags != 0L) {
                flags |= selected ? 32L : 16L;
            }
            FrameLayout container;
            int colorRes;
            // Selected uses color_background and unselected uses nnf_grey_divider, both resolved
            // through the container's resources.
            if (selected) {
                container = this.container;
                colorRes = R.color.color_background;
            } else {
                container = this.container;
                colorRes = R.color.nnf_grey_divider;
            }
            backgroundColor = ViewDataBinding.getColorFromResource(container, colorRes);
        } else {
            backgroundColor = 0;
        }
        // 0xd means titles, plan or full rebind, since any of them can change which title is
        // shown.
        long titleFlags = flags & 0xdL;
        String title;
        int useDefaultTitle;
        String subtitle;
        if (titleFlags != 0L) {
            // A missing plan looks up key 0. Example: with titles {5: Gold}, plan id 5 gives Gold
            // and sets 0x40. Plan id 7 finds nothing, so useDefaultTitle is 1, 0x80 is set and the
            // plan's own title is used below.
            int planId = plan != null ? plan.getId() : 0;
            Map<Integer, String> titles;
            if (planTitles != null) {
                titles = planTitles.getValue();
            } else {
                titles = null;
            }
            if (titles != null) {
                title = titles.get(planId);
            } else {
                title = null;
            }
            if (title == null) {
                useDefaultTitle = 1;
            } else {
                useDefaultTitle = 0;
            }
            if (titleFlags != 0L) {
                if (useDefaultTitle != 0) {
                    flags |= 0x80L;
                } else {
                    flags |= 0x40L;
                }
            }
            // The subtitle is read only when the plan or full-rebind bit is set. A titles-only
            // change leaves it null, and the 0xc check below skips writing it.
            subtitle = (flags & 0xcL) != 0L && plan != null ? plan.getSubtitle() : null;
        } else {
            title = null;
            subtitle = null;
            useDefaultTitle = 0;
        }
        // Only the 0x80 branch bit asks for the plan's own title. It stays null when the map
        // supplied a title or there is no plan.
        String defaultTitle = (flags & 0x80L) != 0L && plan != null ? plan.getTitle() : null;
        long textFlags = 0xdL & flags;
        if (textFlags != 0L) {
            if (useDefaultTitle != 0) {
                title = defaultTitle;
            }
        } else {
            title = null;
        }
        if ((0xaL & flags) != 0L) {
            // A new ColorDrawable is built for each selected or full-rebind pass.
            this.container.setBackground(new ColorDrawable(backgroundColor));
        }
        if (textFlags != 0L) {
            // The title is null when neither the map nor the plan gives one.
            BindingAdapters.setHtmlText(this.titleView, title, null, null);
        }
        if ((flags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }
}
