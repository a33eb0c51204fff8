/*
 * Abstract base for the request edit binding. It holds the fragment, view model and Resources
 * variables, plus two RecyclerViews and a remarks EditText that a subclass constructor locates and
 * passes in.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.client.fragment.request.RequestEditFragment;

import app.feed.RequestCreateViewModel;

public abstract class RequestEditBinding extends ViewDataBinding {

    public RequestEditFragment fragment;
    public RequestCreateViewModel viewModel;
    public Resources resources;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final EditText remarksInput;

    /**
     * The three views arrive already located and are kept in final fields; the local field count
     * goes straight to ViewDataBinding.
     */
    public RequestEditBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, EditText remarksInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.remarksInput = remarksInput;
    }
}
