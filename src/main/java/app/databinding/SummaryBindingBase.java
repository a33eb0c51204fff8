/*
 * Holds a NestedScrollView plus four variables, resources, a plan view model, a summary fragment
 * and a feed view model, for a subclass binding to set and read when it applies its bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixdador.client.fragment.topup.SummaryFragment;

import app.feed.PlanViewModel;
import app.feed.FeedViewModel;

public abstract class SummaryBindingBase extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public Resources resources;
    public PlanViewModel summaryViewModel;
    public SummaryFragment summaryFragment;
    public FeedViewModel requestViewModel;

    public SummaryBindingBase(Object bindingComponent, View root, int localFieldCount, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
    }
}
