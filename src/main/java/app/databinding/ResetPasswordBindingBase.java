/*
 * Declares the bindable reset-password fragment and holds, as final fields, the bindings of the
 * two included password inputs: the new password and its repetition.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.PasswordFieldBindingBase;

import com.ixdador.client.fragment.landing.ResetPasswordFragment;

public abstract class ResetPasswordBindingBase extends ViewDataBinding {
  @Bindable
  public ResetPasswordFragment mResetPasswordFragment;

  @NonNull
  public final PasswordFieldBindingBase newPasswordBinding;

  @NonNull
  public final PasswordFieldBindingBase repeatPasswordBinding;

  public ResetPasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordFieldBindingBase newPasswordBinding, PasswordFieldBindingBase repeatPasswordBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPasswordBinding = newPasswordBinding;
    // Each password binding is marked as contained in this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.newPasswordBinding);
    this.repeatPasswordBinding = repeatPasswordBinding;
    setContainedBinding(this.repeatPasswordBinding);
  }
}
