/*
 * Binds one plan row. The title comes from the plan, and the row background turns nnf_green when
 * the plan is the same object as the LiveData's current value, otherwise color_background.
 * setVariable and LiveData changes OR bits into mDirtyFlags; executeBindings takes and clears
 * them, recomputes only what those bits touch, and writes the background and text. The bits are
 * 0x1 for the LiveData or its value, 0x2 for the plan and 0x4 for a full refresh.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;

import carbon.widget.FrameLayout;

import com.ixdador.client.R;
import com.ixdador.common.retrofit.model.Plan;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PlanItemBindingImpl extends PlanItemBindingBase {
  /**
   * Starts with every bit set (-1) and is replaced by 0x4 when the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final FrameLayout mboundView1;

  @NonNull
  public final TextView mboundView2;

  public PlanItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root layout, 1 the background frame and 2 the title text. There are no
    // includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private PlanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
   ) {
    // One observed field, slot 0, is reserved for the plan LiveData.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
      this.mPlan = (Plan) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(27);
      super.requestRebind();
    }
    else if (32 == variableId) {
      LiveData<Plan> PlanLiveData = (LiveData<Plan>) variable;
      // Registering slot 0 before storing the value makes later value changes call
      // onFieldChange(0), which sets 0x1. Passing a new LiveData moves the registration to it.
      // Data binding observes LiveData only while a lifecycle owner is set.
      updateLiveDataRegistration(0, PlanLiveData);
      this.mPlanLiveData = PlanLiveData;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(32);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePlanLiveData((LiveData<Plan>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlanLiveData(LiveData<Plan> PlanLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Plan plan = mPlan;
    LiveData<Plan> PlanLiveData = mPlanLiveData;
    int backgroundColor = 0;
    String planTitle = null;
    Plan selectedPlan = null;
    // 0x7 covers every input, so any change refreshes the background. The title needs only 0x6,
    // since the LiveData does not affect it.
    long changedFlags = dirtyFlags & 0x7L;

    if (changedFlags != 0) {
          planTitle = (dirtyFlags & 0x6L) != 0 && plan != null ? plan.getTitle() : null;
          if (PlanLiveData != null) {
              selectedPlan = PlanLiveData.getValue();
          }
          // the plan is highlighted when it is the one held by the live data
          boolean isSelected = plan == selectedPlan;
          if (changedFlags != 0) {
              dirtyFlags |= isSelected ? 0x10L : 0x8L;
          }
          // Example: plan A with the LiveData holding A gives nnf_green, while holding B or null
          // gives color_background. The color is resolved through mboundView1's context.
          backgroundColor = getColorFromResource(mboundView1, isSelected ? R.color.nnf_green : R.color.color_background);
      }
    if ((dirtyFlags & 0x7L) != 0) {
          this.mboundView1.setBackground(new ColorDrawable(backgroundColor));
      }
    if ((dirtyFlags & 0x6L) != 0) {
          // A LiveData-only change (0x1) skips this, so the title set earlier stays. Otherwise a
          // null plan clears the title.
          TextViewBindingAdapter.setText(this.mboundView2, planTitle);
      }
  }
}
