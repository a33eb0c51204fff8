/*
 * Holds the phone-edit form's two bindable variables and its three included bindings as public
 * fields for the subclass and for callers. The constructor passes the root view and the
 * observer-slot count to ViewDataBinding. It then registers each included binding with
 * setContainedBinding, so each one is tied to this binding as its container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdador.client.fragment.profile.EditPhoneFragment;

import app.feed.FeedViewModel;
import app.ui.binding.SearchFieldBindingBase;
import app.ui.binding.TitleBindingBase;
import app.ui.binding.VerifCodeInputLayoutBinding;

public abstract class EditPhoneBindingBase extends ViewDataBinding {

    public EditPhoneFragment fragment;
    public FeedViewModel viewModel;
    public final VerifCodeInputLayoutBinding formHead;
    public final SearchFieldBindingBase phoneInput;
    public final TitleBindingBase verifCodeInput;

    public EditPhoneBindingBase(Object bindingComponent, View root, int localFieldCount, VerifCodeInputLayoutBinding formHead, SearchFieldBindingBase phoneInput, TitleBindingBase verifCodeInput) {
        super(bindingComponent, root, localFieldCount);


        this.formHead = formHead;
        setContainedBinding(this.formHead);
        this.phoneInput = phoneInput;
        setContainedBinding(this.phoneInput);
        this.verifCodeInput = verifCodeInput;
        setContainedBinding(this.verifCodeInput);
    }
}
