/*
 * Abstract data binding base for the landing layout that keeps the page indicator and the slide
 * list as final view references, plus a public fragment slot that the concrete binding fills
 * through setVariable and reads when binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.client.fragment.landing.LandingFragment;

import me.relex.circleindicator.CircleIndicator2;

public abstract class LandingBaseBinding extends ViewDataBinding {
    public final CircleIndicator2 circleIndicator;
    public final RecyclerView recyclerView;
    public LandingFragment mFragment;

    public LandingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CircleIndicator2 circleIndicator, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIndicator = circleIndicator;
        this.recyclerView = recyclerView;
    }
}
