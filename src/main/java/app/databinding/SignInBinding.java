/*
 * Binds the sign-in screen. It sets fixed strings on two included bindings, wires the fragment's
 * click listeners and prefilled texts, and passes the view model's isWeChatInstalled result to the
 * title and logo. Dirty bits are 1 for the observed phone-input include, 2 for viewModel, 4 for
 * fragment and 8 for everything. executeBindings clears them, applies only the groups whose mask
 * matches and then runs both includes. hasPendingBindings, invalidateAll and setLifecycleOwner
 * also reach through to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import carbon.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixdador.client.R;
import com.ixdador.client.fragment.landing.SignInFragment;

import app.account.profile.AccountViewModel;
import app.adapter.diff.BindingAdapters;
import app.ui.binding.SearchFieldBindingBase;
import app.ui.binding.TitleBindingBase;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SignInBinding extends AbstractSignInBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are found by id alone, so mapping uses only tags and includes.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final TitleBindingBase phoneHeaderBinding;
    public final LinearLayout rootLayout;
    public final TextView forgotPasswordText;
    public final MaterialButton signInButton;
    public final MaterialButton signUpButton;
    public final TextView titleText;
    public final ImageView logoImage;
    // Bit set of the bindings that must be re-evaluated on the next executeBindings().
    public long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit under the root view at index 0: layout_form_head fills slot 7 and
        // layout_phone_input fills slot 8.
        sIncludes.setIncludes(0, new String[]{"layout_form_head", "layout_phone_input"}, new int[]{7, 8}, new int[]{R.layout.layout_form_head, R.layout.layout_phone_input});
    }

    public SignInBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed over here, since super() has to come first.
    private SignInBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field is declared. Slot 8 (layout_phone_input) becomes phoneHeader in the
        // base, and slot 1 becomes phoneField.
        super(bindingComponent, view, 1, (SearchFieldBindingBase) bindings[8], (TextInputEditText) bindings[1]);
        // Slot 7 (layout_form_head) is kept as phoneHeaderBinding and registered as contained when
        // present.
        this.phoneHeaderBinding = (TitleBindingBase) bindings[7];
        if (this.phoneHeaderBinding != null) {
            setContainedBinding(this.phoneHeaderBinding);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.forgotPasswordText = (TextView) bindings[2];
        this.forgotPasswordText.setTag((Object) null);
        this.signInButton = (MaterialButton) bindings[3];
        this.signInButton.setTag((Object) null);
        this.signUpButton = (MaterialButton) bindings[4];
        this.signUpButton.setTag((Object) null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag((Object) null);
        this.logoImage = (ImageView) bindings[6];
        this.logoImage.setTag((Object) null);
        ((TextInputEditText) bindings[1]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer sets dirtyFlags to -1 once super() returns; this call narrows it
        // to the all-bit 8 and invalidates both includes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either include has work queued, since the includes keep their
        // own dirty state.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.phoneHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.phoneHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the all-bit and is part of every mask in executeBindings.
            this.dirtyFlags = 8;
        }
        this.phoneHeaderBinding.invalidateAll();
        this.phoneHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the phone-input include, is observed; field id 0 sets bit 1 and returns
        // true to request a rebind. Bit 1 is in none of the masks 8, 10 or 12, so that pass sets
        // no views here and only runs the two includes.
        if (localFieldId != 0) {
            return false;
        }
        SearchFieldBindingBase searchFieldBindingBase = (SearchFieldBindingBase) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so both includes share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.phoneHeaderBinding.setLifecycleOwner(lifecycleOwner);
        this.phoneHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 sets the AccountViewModel (bit 2) and id 11 the SignInFragment (bit 4); other ids
        // return false.
        if (6 == variableId) {
            this.viewModel = (AccountViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        } else if (11 != variableId) {
            return false;
        } else {
            this.fragment = (SignInFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean weChatInstalled = false;
        AccountViewModel accountViewModel = this.viewModel;
        SignInFragment signInFragment = this.fragment;
        // 10 is the view-model bit 2 plus the all-bit 8; with no view model, weChatInstalled stays
        // false.
        long viewModelFlags = 10 & flags;
        if (viewModelFlags != 0 && accountViewModel != null) {
            weChatInstalled = accountViewModel.isWeChatInstalled();
        }
        // 12 is the fragment bit 4 plus the all-bit 8. A null fragment leaves every listener and
        // text null, and those nulls are still applied, clearing earlier listeners.
        long fragmentFlags = 12 & flags;
        View.OnClickListener signInClick;
        View.OnClickListener otherLoginClick;
        String passwordText;
        String phoneText;
        View.OnClickListener forgotPasswordClick;
        View.OnClickListener signUpClick;
        if (fragmentFlags != 0 && signInFragment != null) {
            signInClick = signInFragment.getOnSignInClick();
            otherLoginClick = signInFragment.getOnOtherLoginClick();
            passwordText = signInFragment.getPasswordText();
            phoneText = signInFragment.getPhoneText();
            forgotPasswordClick = signInFragment.getOnForgotPasswordClick();
            signUpClick = signInFragment.getOnSignUpClick();
        } else {
            signUpClick = null;
            signInClick = null;
            otherLoginClick = null;
            passwordText = null;
            phoneText = null;
            forgotPasswordClick = null;
        }
        // Static texts and recursive focusability are set only on a full invalidation: phoneHeader
        // gets the your_phone_num label and phoneHeaderBinding gets the welcome_back title.
        if ((8 & flags) != 0) {
            this.phoneHeader.setLabel(getRoot().getResources().getString(R.string.your_phone_num));
            this.phoneHeaderBinding.setTitle(getRoot().getResources().getString(R.string.welcome_back));
            BindingAdapters.Companion.setFocusableRecursive(this.rootLayout, Boolean.TRUE);
        }
        if (fragmentFlags != 0) {
            // phoneHeader receives the fragment's phone text, phoneField receives getPasswordText,
            // and the logo's click goes to the other-login listener.
            this.phoneHeader.setText(phoneText);
            this.forgotPasswordText.setOnClickListener(forgotPasswordClick);
            this.signInButton.setOnClickListener(signInClick);
            this.signUpButton.setOnClickListener(signUpClick);
            this.logoImage.setOnClickListener(otherLoginClick);
            TextViewBindingAdapter.setText(this.phoneField, passwordText);
        }
        if (viewModelFlags != 0) {
            // Title and logo share one flag, so with a null view model both are passed false.
            BindingAdapters.setVisibleIf(this.titleText, weChatInstalled, (Integer) null);
            BindingAdapters.setVisibleIf(this.logoImage, weChatInstalled, (Integer) null);
        }
        // Includes run last, after their label, title and text were set above, so they bind those
        // values in this same pass.
        executeBindingsOn(this.phoneHeaderBinding);
        executeBindingsOn(this.phoneHeader);
    }
}
