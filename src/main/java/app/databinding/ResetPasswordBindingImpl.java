/*
 * Binds the reset-password form. The title and both password labels come from string resources and
 * are set only on a full refresh, and the submit button gets the fragment's click listener. The
 * three included bindings run at the end of each pass. The bits are 0x1 new-password binding, 0x2
 * repeat binding, 0x4 fragment and 0x8 full refresh. Invalidation, pending checks and the
 * lifecycle owner are all passed down to each included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import app.adapter.diff.BindingAdapters;
import app.ui.binding.TitleBindingBase;
import app.ui.binding.PasswordFieldBindingBase;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.R;
import com.ixdador.client.fragment.landing.ResetPasswordFragment;

public class ResetPasswordBindingImpl extends ResetPasswordBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final TitleBindingBase mboundView2;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final MaterialButton mboundView1;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Three includes sit inside the root view: layout_form_head in slot 2, and
    // layout_password_input twice, in slots 3 and 4. Slots 0 and 1 are the root layout and the
    // submit button.
    sIncludes.setIncludes(0, new String[] {"layout_form_head", "layout_password_input", "layout_password_input"}, new int[] {2, 3, 4}, new int[] {R.layout.layout_form_head, R.layout.layout_password_input, R.layout.layout_password_input});
    sViewsWithIds = null;
  }

  public ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed fields: slot 0 for the new-password binding and slot 1 for the repeat binding,
    // matching onFieldChange.
    super(bindingComponent, root, 2, (PasswordFieldBindingBase) bindings[3], (PasswordFieldBindingBase) bindings[4]);
    this.mboundView2 = (TitleBindingBase) bindings[2];
    // The head binding is contained here, just as the base constructor does for the two password
    // bindings, so its rebind requests go through this binding.
    setContainedBinding(this.mboundView2);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (MaterialButton) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough to bind the labels, title, focus setting and listener, since every
        // mask checked in executeBindings includes it.
        mDirtyFlags = 0x8L;
    }
    // All three included bindings are invalidated too, so they refresh fully when
    // executeBindingsOn runs them.
    mboundView2.invalidateAll();
    newPasswordBinding.invalidateAll();
    repeatPasswordBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any of the three included bindings counts as pending here.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (newPasswordBinding.hasPendingBindings()) {
        return true;
    }
    if (repeatPasswordBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the fragment variable is accepted; any other id returns false and changes nothing.
    if (11 == variableId) {
      this.mResetPasswordFragment = (ResetPasswordFragment) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 map to the two password bindings; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeNewPasswordBinding((PasswordFieldBindingBase) object, fieldId);
      case 1 :
        return onChangeRepeatPasswordBinding((PasswordFieldBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNewPasswordBinding(PasswordFieldBindingBase NewPasswordBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRepeatPasswordBinding(PasswordFieldBindingBase RepeatPasswordBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    newPasswordBinding.setLifecycleOwner(lifecycleOwner);
    repeatPasswordBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener mResetPasswordFragmentSubmitClickListenerAndroidViewViewOnClickListener = null;
    com.ixdador.client.fragment.landing.ResetPasswordFragment resetPasswordFragment = mResetPasswordFragment;

    // 0xc is 0x8|0x4, so the listener is read on a full refresh or a new fragment. With no
    // fragment, it stays null.
    if ((dirtyFlags & 0xcL) != 0 && resetPasswordFragment != null) {
          // read ResetPasswordFragment.submitClickListener
          mResetPasswordFragmentSubmitClickListenerAndroidViewViewOnClickListener = resetPasswordFragment.getSubmitClickListener();
      }
    if ((dirtyFlags & 0x8L) != 0) {
          // static texts are bound only once
          newPasswordBinding.setLabel(getRoot().getResources().getString(R.string.new_password));
          repeatPasswordBinding.setLabel(getRoot().getResources().getString(R.string.new_password_repeat));
          mboundView2.setTitle(getRoot().getResources().getString(R.string.keep_new_password_safe));
          // Passes the root layout and TRUE to setFocusableRecursive, once per full refresh.
          BindingAdapters.Companion.setFocusableRecursive(mboundView0, Boolean.TRUE);
      }
    if ((dirtyFlags & 0xcL) != 0) {
          // A null listener here removes any listener previously set on the submit button.
          this.mboundView1.setOnClickListener(mResetPasswordFragmentSubmitClickListenerAndroidViewViewOnClickListener);
      }
    // The included bindings run after their labels and title were set above, so those values are
    // applied in this same pass.
    executeBindingsOn(mboundView2);
    executeBindingsOn(newPasswordBinding);
    executeBindingsOn(repeatPasswordBinding);
  }
}
