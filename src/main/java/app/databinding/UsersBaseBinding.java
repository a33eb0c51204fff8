/*
 * Abstract binding base holding the list's RecyclerView, set once in the constructor, plus public
 * fragment, view model and nullable Boolean empty-state and loading-more slots that start null
 * until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.client.fragment.check.UsersFragment;

import app.feed.FeedViewModel;

public abstract class UsersBaseBinding extends ViewDataBinding {
    public final RecyclerView list;
    public UsersFragment fragment;
    public FeedViewModel viewModel;
    public Boolean isEmptyState;
    public Boolean isLoadingMore;

    public UsersBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
