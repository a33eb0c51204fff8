/*
 * Stores four included input bindings and a scroll view for the sign-up binding, and registers
 * each included binding as contained by this one so that their rebind requests are routed here.
 * The scroll view is a plain view and is not registered. signUpFragment is a variable that the
 * subclass sets and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.VerifCodeInputLayoutBinding;
import app.ui.binding.InputFieldBindingBase;
import app.ui.binding.PasswordFieldBindingBase;
import app.ui.binding.SearchFieldBindingBase;

import com.ixdador.client.fragment.landing.SignUpFragment;

public abstract class SignUpBindingBase extends ViewDataBinding {
    public final VerifCodeInputLayoutBinding nameInput;
    public final InputFieldBindingBase phoneInput;
    public final PasswordFieldBindingBase passwordInput;
    public final SearchFieldBindingBase verifCodeInput;
    public final ScrollView scrollView;
    public SignUpFragment signUpFragment;

    /**
     * The parameter order fixes which binding slot becomes which field in the subclass.
     */
    public SignUpBindingBase(Object bindingComponent, View root, int localFieldCount, VerifCodeInputLayoutBinding nameInput, InputFieldBindingBase phoneInput, PasswordFieldBindingBase passwordInput, SearchFieldBindingBase verifCodeInput, ScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        setContainedBinding(this.nameInput);
        this.phoneInput = phoneInput;
        setContainedBinding(this.phoneInput);
        this.passwordInput = passwordInput;
        setContainedBinding(this.passwordInput);
        this.verifCodeInput = verifCodeInput;
        setContainedBinding(this.verifCodeInput);
        this.scrollView = scrollView;
    }
}
