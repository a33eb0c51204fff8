/*
 * Holds the variables shared by VIP plan bindings: the plan to show, the Resources that its type
 * reads colors and the icon from, and a LiveData map from plan id to type name.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixdador.common.retrofit.model.VipPlan;

import java.util.Map;

public abstract class VipPlanBaseBinding
  extends ViewDataBinding
{
  public Resources resources;
  public VipPlan vipPlan;
  public LiveData<Map<Integer, String>> vipTypeNames;
  
  public VipPlanBaseBinding(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
