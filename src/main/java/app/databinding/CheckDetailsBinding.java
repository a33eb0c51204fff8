/*
 * Abstract binding that holds a check request view model, the fragment showing its details and a
 * Resources object as public variables, for a concrete binding to read when it binds the layout.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdador.client.fragment.check.CheckDetailsFragment;

import app.feed.CheckRequestViewModel;

public abstract class CheckDetailsBinding extends ViewDataBinding {

    public CheckRequestViewModel viewModel;

    public CheckDetailsFragment fragment;

    public Resources resources;

    public CheckDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
