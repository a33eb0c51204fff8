/*
 * Abstract binding for a layout built around one RecyclerView, holding a request, resources and a
 * BindingAdapter of request images. Only the fields and abstract setters are declared here;
 * storing the values and requesting rebinds is left to implementations.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.diff.BindingAdapter;
import com.ixdador.common.retrofit.model.Profile;
import com.ixdador.common.retrofit.model.Request;
import com.ixdador.common.retrofit.model.RequestImage;

public abstract class RequestImageListBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    public Request<Profile, Profile> request;
    public Resources resources;
    public BindingAdapter<RequestImage> images;

    public RequestImageListBinding(final Object a, final View view, final int n, final RecyclerView recyclerView) {
        super(a, view, n);
        this.recyclerView = recyclerView;
    }

    public abstract void setImages(BindingAdapter<RequestImage> images);

    public abstract void setResources(Resources resources);

    public abstract void setRequest(Request<Profile, Profile> request);
}
