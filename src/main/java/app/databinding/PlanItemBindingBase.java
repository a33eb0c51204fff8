/*
 * Declares the two bindable variables of a plan row: the plan shown, and a LiveData holding the
 * plan it is compared with for highlighting.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixdador.common.retrofit.model.Plan;

public abstract class PlanItemBindingBase extends ViewDataBinding {
  @Bindable
  public Plan mPlan;

  @Bindable
  public LiveData<Plan> mPlanLiveData;

  public PlanItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
