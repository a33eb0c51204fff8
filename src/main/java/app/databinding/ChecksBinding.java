/*
 * Abstract base for a checks list binding that holds the fragment and view model variables, plus
 * the list RecyclerView a subclass constructor passes in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.client.fragment.check.ChecksFragment;

import app.feed.CheckRequestViewModel;

public abstract class ChecksBinding extends ViewDataBinding {

    public ChecksFragment mFragment;
    public CheckRequestViewModel mViewModel;
    @NonNull
    public final RecyclerView CheckList;

    /**
     * The RecyclerView arrives already located; this constructor only stores it.
     */
    public ChecksBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView CheckList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CheckList = CheckList;
    }
}
