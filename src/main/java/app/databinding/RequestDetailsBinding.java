/*
 * Abstract binding base exposing a RequestCreateViewModel, a RequestDetailsFragment and a
 * Resources object as public variables; its constructor only forwards the binding component, view
 * and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feed.RequestCreateViewModel;

import com.ixdador.client.fragment.request.RequestDetailsFragment;

public abstract class RequestDetailsBinding
extends ViewDataBinding {

    public RequestCreateViewModel requestViewModel;

    public RequestDetailsFragment fragment;
    public Resources resources;

    public RequestDetailsBinding(Object object, View view, int i) {
        super(object, view, i);

    }
}
