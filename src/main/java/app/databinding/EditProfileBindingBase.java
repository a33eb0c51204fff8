/*
 * Declares the three bindable variables of the edit-profile layout (fragment, feed view model,
 * Resources) and holds the binding of its included nickname text input as a final field.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedViewModel;
import app.ui.binding.TextInputLayoutBinding;

import com.ixdador.client.fragment.profile.EditProfileFragment;

public abstract class EditProfileBindingBase extends ViewDataBinding {
  @Bindable
  public EditProfileFragment mEditProfileFragment;

  @Bindable
  public FeedViewModel mViewModel;

  @Bindable
  public Resources mResources;

  @NonNull
  public final TextInputLayoutBinding nicknameInputBinding;

  public EditProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayoutBinding nicknameInputBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameInputBinding = nicknameInputBinding;
    // Marks the nickname binding as contained in this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.nicknameInputBinding);
  }
}
