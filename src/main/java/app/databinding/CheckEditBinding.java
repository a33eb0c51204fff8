/*
 * Abstract binding base exposing three public variables, a CheckRequestViewModel, a
 * CheckEditFragment and a Resources object, for concrete subclasses to set and bind.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.feed.CheckRequestViewModel;

import com.ixdador.client.fragment.check.CheckEditFragment;

public abstract class CheckEditBinding
extends ViewDataBinding {


    public CheckRequestViewModel viewModel;

    public CheckEditFragment fragment;
    public Resources resources;

    /**
     * Forwards the binding component, root view and observed-field count to ViewDataBinding.
     */
    public CheckEditBinding(Object object, View view, int i, EditText editText) {
        super(object, view, i);

    }
}
