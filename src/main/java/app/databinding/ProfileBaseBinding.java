/*
 * Abstract binding base that holds a nested scroll view passed in by the subclass constructor,
 * along with public fragment, resources and view model slots that start null until something
 * assigns them.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ixdador.client.fragment.profile.ProfileFragment;

import app.feed.FeedViewModel;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public ProfileFragment fragment;
    public Resources resources;
    public FeedViewModel viewModel;

    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
    }
}
