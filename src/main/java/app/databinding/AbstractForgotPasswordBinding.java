/*
 * Data-binding base for the forgot-password layout. It keeps two included child bindings, the
 * verification-code header and the email field, plus a mutable fragment field. Each child present
 * is registered as contained in this binding, so the children work under this one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdador.client.fragment.landing.ForgotPasswordFragment;

import app.ui.binding.SearchFieldBindingBase;
import app.ui.binding.VerifCodeInputLayoutBinding;

public abstract class AbstractForgotPasswordBinding extends ViewDataBinding {
    public ForgotPasswordFragment fragment;
    public final VerifCodeInputLayoutBinding headerBinding;
    public final SearchFieldBindingBase emailField;

    public AbstractForgotPasswordBinding(Object obj, View view, int i, VerifCodeInputLayoutBinding verifCodeInputLayoutBinding, SearchFieldBindingBase searchFieldBindingBase) {
        super(obj, view, i);
        this.headerBinding = verifCodeInputLayoutBinding;
        // Either include may be null, so registration as a contained binding is skipped for it
        // instead of failing.
        if (verifCodeInputLayoutBinding != null) {
            setContainedBinding(verifCodeInputLayoutBinding);
        }
        this.emailField = searchFieldBindingBase;
        if (searchFieldBindingBase != null) {
            setContainedBinding(searchFieldBindingBase);
        }
    }
}
