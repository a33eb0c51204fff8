package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.client.fragment.request.RequestEditFragment;

import app.feed.RequestCreateViewModel;

/**
 * Base for the request edit screen. It holds the fragment, view model and resources for subclasses
 * to set, plus the image list, remark list and remarks field they supply.
 */
public abstract class RequestEditBinding extends ViewDataBinding {

    public RequestEditFragment mFragment;
    public RequestCreateViewModel mViewModel;
    public Resources mResources;
    @NonNull
    public final RecyclerView ImageList;
    @NonNull
    public final RecyclerView RemarkList;
    @NonNull
    public final EditText remarksEdit;

    /**
     * The three views are stored exactly as given. The local field count goes straight to
     * ViewDataBinding.
     */
    public RequestEditBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ImageList, RecyclerView RemarkList, EditText remarksEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ImageList = ImageList;
        this.RemarkList = RemarkList;
        this.remarksEdit = remarksEdit;
    }
}
