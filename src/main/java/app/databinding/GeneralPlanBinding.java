package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixdador.common.retrofit.model.GeneralPlan;

import java.util.Map;

/**
 * Base for a plan row. Subclasses implement setSelected and setPlan, while planTitles has no
 * setter declared here.
 */
public abstract class GeneralPlanBinding extends ViewDataBinding {

    public boolean selected;
    public GeneralPlan plan;
    public LiveData<Map<Integer, String>> planTitles;

    public GeneralPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSelected(boolean Enabled);

    public abstract void setPlan(@Nullable GeneralPlan Plan);
}
