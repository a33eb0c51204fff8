/*
 * Data-binding base for the sign-in layout. It keeps the included phone-input child binding and a
 * text input, and registers the child as contained so it works under this binding. The fragment
 * and viewModel fields are mutable slots that SignInBinding fills through setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixdador.client.fragment.landing.SignInFragment;

import app.account.profile.AccountViewModel;
import app.ui.binding.SearchFieldBindingBase;

public abstract class AbstractSignInBinding extends ViewDataBinding {
    public SignInFragment fragment;
    public AccountViewModel viewModel;
    public final SearchFieldBindingBase phoneHeader;
    public final TextInputEditText phoneField;

    public AbstractSignInBinding(Object obj, View view, int i, SearchFieldBindingBase searchFieldBindingBase, TextInputEditText textInputEditText) {
        super(obj, view, i);
        this.phoneHeader = searchFieldBindingBase;
        // Registration is skipped when the include is null.
        if (searchFieldBindingBase != null) {
            setContainedBinding(searchFieldBindingBase);
        }
        this.phoneField = textInputEditText;
    }
}
