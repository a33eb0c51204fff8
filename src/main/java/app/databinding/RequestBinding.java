/*
 * Abstract binding for a single request, holding a Resources object and a request typed by its
 * feed user and profile as public variables for a concrete binding to render.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdador.common.retrofit.model.FeedUser;
import com.ixdador.common.retrofit.model.Profile;
import com.ixdador.common.retrofit.model.Request;

public abstract class RequestBinding extends ViewDataBinding {

    public Resources resources;

    public Request<FeedUser, Profile> request;

    public RequestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
