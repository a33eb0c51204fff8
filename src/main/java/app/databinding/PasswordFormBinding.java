/*
 * Abstract base for the change-password form that holds its three included password-field bindings
 * and its fragment and view-model variables. The constructor stores each include and registers the
 * non-null ones as contained bindings, so their rebind requests go through this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feed.FeedViewModel;
import app.ui.binding.PasswordFieldBindingBase;
import com.ixdador.client.fragment.profile.EditPasswordFragment;

public abstract class PasswordFormBinding extends ViewDataBinding
{
    public final PasswordFieldBindingBase newPasswordInput;
    public final PasswordFieldBindingBase oldPasswordInput;
    public final PasswordFieldBindingBase repeatPasswordInput;
    public EditPasswordFragment passwordFragment;
    public FeedViewModel viewModel;

    public PasswordFormBinding(final Object a, final View view, final int n, final PasswordFieldBindingBase newPasswordInput, final PasswordFieldBindingBase oldPasswordInput, final PasswordFieldBindingBase repeatPasswordInput) {
        super(a, view, n);
        this.newPasswordInput = newPasswordInput;
        // A null include is stored as null and is not registered.
        if (newPasswordInput != null) {
            setContainedBinding(newPasswordInput);
        }
        this.oldPasswordInput = oldPasswordInput;
        if (oldPasswordInput != null) {
            setContainedBinding(oldPasswordInput);
        }
        this.repeatPasswordInput = repeatPasswordInput;
        if (repeatPasswordInput != null) {
            setContainedBinding(repeatPasswordInput);
        }
    }
}
