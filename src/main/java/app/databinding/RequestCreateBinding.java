/*
 * Abstract binding for a request-creation layout: it keeps the feed view model, the
 * request-creation view model and the fragment as public variables, and holds the RecyclerView
 * handed to its constructor as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.client.fragment.request.RequestCreateFragment;

import app.feed.FeedViewModel;
import app.feed.RequestCreateViewModel;

public abstract class RequestCreateBinding extends ViewDataBinding {

    public FeedViewModel checkViewModel;

    public RequestCreateFragment fragment;

    public RequestCreateViewModel requestViewModel;

    public final RecyclerView recyclerView;

    public RequestCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, final EditText remark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;

    }
}
