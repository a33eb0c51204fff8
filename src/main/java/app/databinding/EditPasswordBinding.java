/*
 * Binds the change-password form: a container holding a title include, three password-field
 * includes and a submit button, driven by a view model and a fragment. Variable changes, include
 * changes and isLoading updates each OR a bit into dirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * mask matches. The bits are 0x1 to 0x4 for the included fields, 0x8 for isLoading, 0x20 for the
 * view model, 0x40 for the fragment and 0x80 for a full rebind. setLifecycleOwner,
 * hasPendingBindings and invalidateAll also reach all four includes.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.R;
import com.ixdador.client.fragment.profile.EditPasswordFragment;

import app.feed.FeedViewModel;
import app.ui.binding.PasswordFieldBindingBase;
import app.ui.binding.TitleBindingBase;

public class EditPasswordBinding extends PasswordFormBinding {

    /**
     * Slots 2 to 5 under the root container are filled by inflated included layouts rather than
     * plain views; the 6 matches the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final TitleBindingBase formHead;
    public final MaterialButton submitButton;
    public long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_form_head", "layout_password_input", "layout_password_input",
                "layout_password_input"}, new int[]{2, 3, 4, 5},
                new int[]{R.layout.layout_form_head, R.layout.layout_password_input, R.layout.layout_password_input,
                R.layout.layout_password_input});
        // No views outside the six bound slots are looked up by id.
        sViewsWithIds = null;
    }

    public EditPasswordBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings returns six slots: 0 is the container, 1 the submit button, 2 the title
        // include and 3 to 5 the password-field includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, EditPasswordBinding.sIncludes, EditPasswordBinding.sViewsWithIds));
    }

    private EditPasswordBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Index 4 is passed as the new-password input and 3 as the old one, so swapping them swaps
        // the labels set in executeBindings(). The 4 matches local field ids 0-3 handled in onFieldChange.
        super(bindingComponent, root, 4, (PasswordFieldBindingBase) bindings[4], (PasswordFieldBindingBase) bindings[3], (PasswordFieldBindingBase) bindings[5]);
        // Registering the title include as a contained binding lets its rebind requests go through
        // this binding.
        this.formHead = (TitleBindingBase) bindings[2];
        if (this.formHead != null) {
            setContainedBinding(this.formHead);
        }
        // The container and button tags are cleared once mapBindings has used them to locate the
        // views.
        this.container = (LinearLayout) bindings[0];
        (this.container).setTag((Object) null);
        this.submitButton = (MaterialButton) bindings[1];
        (this.submitButton).setTag((Object) null);
        // Storing this binding on the root lets DataBindingUtil.getBinding(root) return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit 0x80, so the first pass applies the labels, the title, the
        // enabled state and the click listener.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Ids this layout does not know return false, so the caller can tell the variable does not
        // belong here.
        boolean variableSet = true;
        if (29 == variableId) {
            final Resources resources = (Resources) variable;
        }
        else if (22 == variableId) {
            // A new view model sets 0x20, which makes executeBindings() register isLoading again on that model.
            this.viewModel = (FeedViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            this.notifyPropertyChanged(22);
            super.requestRebind();
        }
        else if (11 == variableId) {
            // Bit 0x40 makes the next pass read the submit click listener again from this
            // fragment.
            this.passwordFragment = (EditPasswordFragment) variable;
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            this.notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so that any LiveData they bind is observed too.
        super.setLifecycleOwner(lifecycleOwner);
        this.formHead.setLifecycleOwner(lifecycleOwner);
        this.oldPasswordInput.setLifecycleOwner(lifecycleOwner);
        this.newPasswordInput.setLifecycleOwner(lifecycleOwner);
        this.repeatPasswordInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own bits are checked first under the lock, and the includes are asked only
        // when those bits are zero.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return this.formHead.hasPendingBindings() || this.oldPasswordInput.hasPendingBindings() || this.newPasswordInput.hasPendingBindings() || this.repeatPasswordInput.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough here because 0x80 covers every view this binding sets;
            // the includes are invalidated too, so they redo all of their own bindings.
            dirtyFlags = 128L;
        }
        this.formHead.invalidateAll();
        this.oldPasswordInput.invalidateAll();
        this.newPasswordInput.invalidateAll();
        this.repeatPasswordInput.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids 0 to 3 match the count of 4 passed to the superclass constructor; an unknown
        // id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return this.onChangePasswordFragmentNewPasswordInput((PasswordFieldBindingBase) object, fieldId);
            }
            case 1: {
                return this.onChangePasswordFragmentOldPasswordInput((PasswordFieldBindingBase) object, fieldId);
            }
            case 2: {
                return this.onChangePasswordFragmentRepeatPasswordInput((PasswordFieldBindingBase) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelIsLoading((LiveData) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangePasswordFragmentNewPasswordInput(final PasswordFieldBindingBase passwordFieldBinding, final int n) {
        // Only field id 0, the all-properties notification, marks the form dirty; any other
        // property id returns false. Bit 0x1 is not in any mask that executeBindings tests, so its
        // effect is a pending pass that runs the includes.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = (dirtyFlags | 0x1L);
        }
        return true;
    }

    private boolean onChangePasswordFragmentOldPasswordInput(final PasswordFieldBindingBase passwordFieldBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = (dirtyFlags | 0x2L);
        }
        return true;
    }

    private boolean onChangePasswordFragmentRepeatPasswordInput(final PasswordFieldBindingBase passwordFieldBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = (dirtyFlags | 0x4L);
        }
        return true;
    }

    /**
     * For the isLoading LiveData, field id 0 means a new value; bit 0x8 is in mask 0xA8, so the
     * next pass recomputes whether the button is enabled.
     */
    private boolean onChangeViewModelIsLoading(final LiveData liveData, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = (dirtyFlags | 0x8L);
        }
        return true;
    }

    // The submit button is enabled while the view model is not loading.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FeedViewModel viewModel = this.viewModel;
        boolean enabled = false;
        final EditPasswordFragment passwordFragment = this.passwordFragment;
        View.OnClickListener submitClickListener = null;
        // 0xA8 is full rebind 0x80, view model 0x20 or isLoading 0x8; any one of them makes the
        // pass read the loading state again.
        final long loadingDirty = 0xA8L & dirtyFlags;
        if (loadingDirty != 0x0L) {
            LiveData<Boolean> isLoading;
            if (viewModel != null) {
                isLoading = viewModel.isLoading();
            }
            else {
                isLoading = null;
            }
            // Registers the current LiveData as local field 3, so its updates reach onFieldChange
            // case 3; after a view-model change the registration follows the new model's LiveData.
            this.updateLiveDataRegistration(3, isLoading);
            // safeUnbox turns null into false, so a missing view model, a missing LiveData or a
            // null value leaves the button enabled; a value of TRUE gives !true = false and
            // disables it.
            enabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null));
        }
        // 0xC0 is full rebind 0x80 or fragment 0x40; with a null fragment the listener stays null
        // and the button's listener is cleared.
        final long fragmentDirty = 0xC0L & dirtyFlags;
        if (fragmentDirty != 0x0L && passwordFragment != null) {
            submitClickListener = passwordFragment.getSubmitClickListener();
        }
        // The labels and the title are fixed strings, so they are set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            this.newPasswordInput.setLabel(this.getRoot().getResources().getString(R.string.new_password));
            this.oldPasswordInput.setLabel(this.getRoot().getResources().getString(R.string.old_password));
            this.repeatPasswordInput.setLabel(this.getRoot().getResources().getString(R.string.new_password_repeat));
            this.formHead.setTitle(this.getRoot().getResources().getString(R.string.edit_password_title));
        }
        if (loadingDirty != 0x0L) {
            this.submitButton.setEnabled(enabled);
        }
        if (fragmentDirty != 0x0L) {
            this.submitButton.setOnClickListener(submitClickListener);
        }
        // The includes run last, so the labels and the title set above take effect in this same
        // pass.
        executeBindingsOn(this.formHead);
        executeBindingsOn(this.oldPasswordInput);
        executeBindingsOn(this.newPasswordInput);
        executeBindingsOn(this.repeatPasswordInput);
    }
}
