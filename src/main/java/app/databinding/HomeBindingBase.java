/*
 * Holds one RecyclerView plus two variables, a feed view model and a home fragment, for a subclass
 * binding to set and read when it applies its bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.client.fragment.home.HomeFragment;

import app.feed.FeedViewModel;

public abstract class HomeBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public FeedViewModel requestViewModel;
    public HomeFragment homeFragment;

    public HomeBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
