/*
 * Base for layouts built around one RecyclerView. It holds the fragment and viewModel variables
 * and the RecyclerView reference that subclasses bind; the constructor only forwards the root view
 * and the observer-slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.client.fragment.request.RequestsFragment;

import app.feed.FeedViewModel;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public RequestsFragment fragment;
    public FeedViewModel viewModel;
    public final RecyclerView recyclerView;

    public RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);


        this.recyclerView = recyclerView;
    }
}
