/*
 * Binds a forgot-password form layout to a ForgotPasswordFragment: a container holds a form head
 * and two included input layouts, and the next button gets its click listener from the fragment.
 * setVariable, onFieldChange and invalidateAll record changes as bits in dirtyFlags.
 * executeBindings later takes and clears those bits under the lock, applies only the parts they
 * select, and then flushes the three included bindings. The constructor must map every view before
 * it calls invalidateAll, because invalidateAll reaches each included binding.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.TitleBindingBase;
import app.ui.binding.VerifCodeInputLayoutBinding;
import app.ui.binding.SearchFieldBindingBase;
import app.adapter.diff.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.R;
import com.ixdador.client.fragment.landing.ForgotPasswordFragment;

public class ForgotPasswordBinding extends AbstractForgotPasswordBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots; slot 0 holds three includes, placed in slots 2, 3 and 4 in the order
        // their layout names are listed.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_form_head", "layout_phone_input", "layout_verif_code_input"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_form_head, R.layout.layout_phone_input, R.layout.layout_verif_code_input});
        // No views are looked up by id, so the bound views come from binding tags and includes.
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 and 0x2: observed fields 0 and 1 changed; 0x4: fragment set; 0x8: full refresh of
     * the static text. Starts at -1 and is replaced by 0x8 in invalidateAll.
     */
    public long dirtyFlags;
    public final TitleBindingBase formHeadLayout;
    public final LinearLayout container;
    public final MaterialButton nextButton;

    public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Takes the views and included bindings mapped once from the layout
    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields; slots 4 and 3 are handed to the base constructor as the
        // included bindings it declares.
        super(bindingComponent, root, 2, (VerifCodeInputLayoutBinding) bindings[4], (SearchFieldBindingBase) bindings[3]);
        dirtyFlags = -1L;
        this.formHeadLayout = (TitleBindingBase) bindings[2];
        // Registering the form head as contained routes its own rebind requests through this
        // binding.
        setContainedBinding(this.formHeadLayout);
        this.container = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the view.
        this.container.setTag(null);
        this.nextButton = (MaterialButton) bindings[1];
        this.nextButton.setTag(null);
        // Lets a later lookup on the root view find this binding instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one included binding type and its own bit; only a change
        // reported with field id 0 dirties the binding, anything else returns false.
        switch (localFieldId) {
            case 0: {
                SearchFieldBindingBase localizedObj = (SearchFieldBindingBase) object;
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
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings run under the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.formHeadLayout.setLifecycleOwner(lifecycleOwner);
        this.emailField.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.fragment = (ForgotPasswordFragment) variableValue;
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // taking and clearing the flags.
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            // Any variable id other than 11 is refused with false, leaving the flags untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear in one locked step, so changes made while bindings run set fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener androidViewViewOnClickListenerNull0 = null;
        ForgotPasswordFragment fragment = this.fragment;
        Resources androidxDatabindingViewDataBindingGetRootResources1 = null;
        Resources androidxDatabindingViewDataBindingGetRootResources21 = null;
        Resources androidxDatabindingViewDataBindingGetRootResources51 = null;
        // Mask 0xc is the fragment bit or the full-refresh bit; with a null fragment the listener
        // stays null and the button's listener is cleared.
        if (((dirtyFlags & 0xcL) != 0) && (fragment != null)) {
            androidViewViewOnClickListenerNull0 = fragment.getSubmitClickListener();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBinding.setFragment(fragment);
            this.nextButton.setOnClickListener(androidViewViewOnClickListenerNull0);
        }
        // Static strings and visibility are applied only on full refresh: after setVariable(11, f)
        // the flags are 0x4, 0x4 & 0x8 is 0, so this block is skipped while the listener above is
        // still rebound.
        if ((dirtyFlags & 0x8L) != 0) {
            androidxDatabindingViewDataBindingGetRootResources1 = getRoot().getResources();
            this.headerBinding.setText(androidxDatabindingViewDataBindingGetRootResources1.getString(R.string.verif_code));
            androidxDatabindingViewDataBindingGetRootResources21 = getRoot().getResources();
            this.emailField.setLabel(androidxDatabindingViewDataBindingGetRootResources21.getString(R.string.your_phone_num));
            androidxDatabindingViewDataBindingGetRootResources51 = getRoot().getResources();
            this.formHeadLayout.setTitle(androidxDatabindingViewDataBindingGetRootResources51.getString(R.string.enter_phone_and_reset));
            BindingAdapters.Companion.setVisibleIf(this.container, true, null);
        }
        // Included bindings are flushed last, after this binding has pushed its values into them,
        // so they show those values in the same pass.
        executeBindingsOn(this.formHeadLayout);
        executeBindingsOn(this.emailField);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // Included bindings are invalidated too, so their next pass also rebinds everything.
        this.formHeadLayout.invalidateAll();
        this.emailField.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any included one has dirty bits; the checks stop at the first
        // hit.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (formHeadLayout.hasPendingBindings()) {
            return true;
        }
        if (emailField.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
