/*
 * Binds a sign-up form inside a scroll view to a SignUpFragment: four included input layouts sit
 * in a linear layout, and the submit button gets its click listener from the fragment. Each
 * included binding is an observed local field whose change sets a dirty bit. setVariable sets the
 * fragment bit, and invalidateAll sets the full-refresh bit. executeBindings takes the bits,
 * applies the fragment-dependent and static parts they select, and then flushes all four included
 * bindings. invalidateAll, setLifecycleOwner and hasPendingBindings reach the included bindings as
 * well as this one.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.R;
import com.ixdador.client.fragment.landing.SignUpFragment;

import app.ui.binding.VerifCodeInputLayoutBinding;
import app.ui.binding.InputFieldBindingBase;
import app.ui.binding.PasswordFieldBindingBase;
import app.ui.binding.SearchFieldBindingBase;
import app.adapter.diff.BindingAdapters;

public class SignUpBinding extends SignUpBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots; slot 1 is the linear layout holding four includes, placed in slots 3 to 6
        // in the listed order.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_name_input", "layout_phone_input", "layout_verif_code_input", "layout_password_input"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.layout_name_input, R.layout.layout_phone_input, R.layout.layout_verif_code_input, R.layout.layout_password_input});
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 to 0x8: observed fields 0 to 3 changed; 0x10: fragment set; 0x20: full refresh.
     */
    public long dirtyFlags;
    public final LinearLayout nameInputLayout;
    public final MaterialButton submitButton;

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Takes the views and included bindings mapped once from the layout
    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields; by the base constructor's parameter order, slot 5 becomes
        // nameInput, 3 phoneInput, 6 passwordInput, 4 verifCodeInput and 0 the scroll view.
        super(bindingComponent, root, 4, (VerifCodeInputLayoutBinding) bindings[5], (InputFieldBindingBase) bindings[3], (PasswordFieldBindingBase) bindings[6], (SearchFieldBindingBase) bindings[4], (ScrollView) bindings[0]);
        dirtyFlags = -1L;
        this.nameInputLayout = (LinearLayout) bindings[1];
        this.nameInputLayout.setTag(null);
        this.submitButton = (MaterialButton) bindings[2];
        this.submitButton.setTag(null);
        // The scroll view was stored by the base constructor, so its tag can only be cleared after
        // super returns.
        this.scrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come after every field is assigned, since invalidateAll touches all four included
        // bindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one included binding type and its own bit; only a change
        // reported with field id 0 dirties the binding, anything else returns false.
        switch (localFieldId) {
            case 0: {
                PasswordFieldBindingBase localizedObj = (PasswordFieldBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                VerifCodeInputLayoutBinding localizedObj = (VerifCodeInputLayoutBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                SearchFieldBindingBase localizedObj = (SearchFieldBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            }
            case 3: {
                InputFieldBindingBase localizedObj = (InputFieldBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so all four included bindings run under the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.phoneInput.setLifecycleOwner(lifecycleOwner);
        this.verifCodeInput.setLifecycleOwner(lifecycleOwner);
        this.nameInput.setLifecycleOwner(lifecycleOwner);
        this.passwordInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Id 11 carries the fragment; any other id is refused with false.
        if (11 == variableId) {
            this.signUpFragment = (SignUpFragment) variableValue;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps bits set during this pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener androidViewViewOnClickListenerNull0 = null;
        SignUpFragment signUpFragment = this.signUpFragment;
        Resources androidxDatabindingViewDataBindingGetRootResources0 = null;
        Resources androidxDatabindingViewDataBindingGetRootResources11 = null;
        Resources androidxDatabindingViewDataBindingGetRootResources21 = null;
        Resources androidxDatabindingViewDataBindingGetRootResources31 = null;
        // Mask 0x30 is the fragment bit or the full-refresh bit; a null fragment leaves the
        // listener null, which clears the button's listener.
        if (((dirtyFlags & 0x30L) != 0) && (signUpFragment != null)) {
            androidViewViewOnClickListenerNull0 = signUpFragment.getSubmitClickListener();
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The fragment is passed to nameInput as well, so nameInput is updated whenever the
            // fragment changes.
            this.nameInput.setFragment(signUpFragment);
            this.submitButton.setOnClickListener(androidViewViewOnClickListenerNull0);
        }
        // Labels and focusability are applied only on full refresh: after setVariable(11, f) the
        // flags are 0x10, and 0x10 & 0x20 is 0, so only the block above runs.
        if ((dirtyFlags & 0x20L) != 0) {
            androidxDatabindingViewDataBindingGetRootResources0 = getRoot().getResources();
            this.nameInput.setText(androidxDatabindingViewDataBindingGetRootResources0.getString(R.string.verif_code));
            androidxDatabindingViewDataBindingGetRootResources11 = getRoot().getResources();
            this.phoneInput.setLabel(androidxDatabindingViewDataBindingGetRootResources11.getString(R.string.tell_us_your_name));
            androidxDatabindingViewDataBindingGetRootResources21 = getRoot().getResources();
            this.passwordInput.setLabel(androidxDatabindingViewDataBindingGetRootResources21.getString(R.string.password));
            androidxDatabindingViewDataBindingGetRootResources31 = getRoot().getResources();
            this.verifCodeInput.setLabel(androidxDatabindingViewDataBindingGetRootResources31.getString(R.string.input_your_phone_num));
            BindingAdapters.Companion.setFocusableRecursive(this.scrollView, true);
        }
        // Included bindings are flushed after this binding has pushed its values into them, so
        // they show those values in the same pass.
        executeBindingsOn(this.phoneInput);
        executeBindingsOn(this.verifCodeInput);
        executeBindingsOn(this.nameInput);
        executeBindingsOn(this.passwordInput);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with the full-refresh bit.
            this.dirtyFlags = 0x20L;
        }
        // Included bindings are invalidated as well, so their next pass rebinds everything too.
        this.phoneInput.invalidateAll();
        this.verifCodeInput.invalidateAll();
        this.nameInput.invalidateAll();
        this.passwordInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of the four included ones has dirty bits; the checks stop
        // at the first hit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (verifCodeInput.hasPendingBindings()) {
            return true;
        }
        if (nameInput.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
