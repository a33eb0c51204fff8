/*
 * Binds the phone-editing form: three included layouts, a submit button and a container, driven by
 * a FeedViewModel and an EditPhoneFragment. setVariable stores a variable, sets its dirty bit and
 * requests a rebind. Changes in observed LiveData arrive through onFieldChange and set their own
 * bits. executeBindings takes and clears the gathered bits under the lock, recomputes and applies
 * only the values whose masks meet them, then runs the included bindings. invalidateAll sets the
 * one bit that every mask contains, which forces a full pass.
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
import com.ixdador.client.fragment.profile.EditPhoneFragment;
import com.ixdador.common.retrofit.model.Me;

import app.feed.FeedViewModel;
import app.ui.binding.SearchFieldBindingBase;
import app.ui.binding.TitleBindingBase;
import app.ui.binding.VerifCodeInputLayoutBinding;

public class EditPhoneBinding extends EditPhoneBindingBase {

    /**
     * Five slots match the count given to mapBindings. Slot 0, the root, holds three includes
     * whose bindings land at indexes 2, 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sparseIncludes;

    public final LinearLayout container;
    public final MaterialButton submitButton;
    /**
     * Dirty bits: 0x2 is the me LiveData, 0x8 isLoading, 0x40 viewModel, 0x80 fragment and 0x100 a
     * full invalidate. The field starts at -1, every bit set, until the constructor's
     * invalidateAll replaces it with 0x100.
     */
    public long mDirtyFlags = -1;

    static {
        includes.setIncludes(0, new String[]{"layout_form_head", "layout_phone_input", "layout_verif_code_input"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_form_head, R.layout.layout_phone_input, R.layout.layout_verif_code_input});
        sparseIncludes = null;
    }

    public EditPhoneBinding(DataBindingComponent binding, View variable) {
        // mapBindings walks the inflated view tree and fills a 5-element array with the tagged
        // views and the included bindings described by includes.
        this(binding, variable, mapBindings(binding, variable, 5, includes, sparseIncludes));
    }

    private EditPhoneBinding(DataBindingComponent binding, View variable, Object[] bindings) {
        // Index 2 (layout_form_head) becomes verifCodeInput, index 3 becomes phoneInput and index
        // 4 (layout_verif_code_input) becomes formHead. The casts follow the base constructor's
        // parameter order.
        super(binding, variable, 5, (VerifCodeInputLayoutBinding) bindings[4], (SearchFieldBindingBase) bindings[3], (TitleBindingBase) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.container.setTag(null);
        this.submitButton = (MaterialButton) bindings[1];
        this.submitButton.setTag(null);


        // Stores this binding on the root view under the library's dataBinding id, so it can be
        // looked up from the view later.
        variable.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Included bindings observe LiveData only with a lifecycle owner, so the owner is passed
        // on to each of them as well as to this binding.
        this.verifCodeInput.setLifecycleOwner(lifecycleOwner);
        this.phoneInput.setLifecycleOwner(lifecycleOwner);
        this.formHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Variable ids are 29 for resources, 22 for viewModel and 11 for fragment. Unknown ids
        // return false, and a value of the wrong type throws ClassCastException at the cast.
        if (29 == variableId) {
            // resources is accepted but not bound by this layout
            Resources resources = (Resources) variable;
        } else if (22 == variableId) {
            this.viewModel = (FeedViewModel) variable;
            synchronized (this) {

                // The write is synchronized because executeBindings reads and clears the flags
                // under the same lock.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(22);

            // requestRebind schedules the pass instead of running it here, so several setVariable
            // calls in a row are applied in one pass.
            super.requestRebind();
        } else if (11 == variableId) {
            this.fragment = (EditPhoneFragment) variable;
            synchronized (this) {

                mDirtyFlags |= 0x80L;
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
        // Snapshot and clear under the lock. Bits set while this pass runs stay in mDirtyFlags and
        // cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so a concurrent setVariable cannot change them
        // midway through the pass.
        FeedViewModel viewModel = this.viewModel;
        boolean submitEnabled = false;
        EditPhoneFragment fragment = this.fragment;
        View.OnClickListener submitClickListener = null;
        String meLivePhone;


        // 0x14a = 0x100 | 0x40 | 0x8 | 0x2. Only a full invalidate, a new viewModel, or a change
        // in me or isLoading needs the viewModel's LiveData read.
        if ((dirtyFlags & 0x14aL) != 0) {

            // For example, a me change sets only 0x2; 0x2 & 0x142 is not 0, so the phone is
            // re-read, while 0x2 & 0x148 is 0 and isLoading is skipped.
            if ((dirtyFlags & 0x142L) != 0) {

                LiveData<Me> meLive;
                if (viewModel != null) {
                    meLive = viewModel.getMe();
                } else {
                    meLive = null;
                }


                // Moves observer slot 1 to the current me LiveData, and passing null drops the
                // previous registration. Later value changes come back as onFieldChange(1, ...).
                updateLiveDataRegistration(1, meLive);


                Me me;
                if (meLive != null) {
                    me = meLive.getValue();
                } else {
                    me = null;
                }


                // A missing viewModel, LiveData or value gives phoneInput a null text.
                if (me != null) {
                    meLivePhone = me.getPhone();
                } else {
                    meLivePhone = null;
                }
            } else {
                meLivePhone = null;
            }

            if ((dirtyFlags & 0x148L) != 0) {

                LiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                } else {
                    isLoading = null;
                }


                // Slot 3 observes isLoading. Its changes arrive as onFieldChange(3, ...) and set
                // 0x8.
                updateLiveDataRegistration(3, isLoading);


                // safeUnbox turns a null Boolean into false. So no viewModel, no LiveData or no
                // value all give enabled = true; only a value of true gives false.
                submitEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null));
            }
        } else {
            meLivePhone = null;
        }

        // 0x180 = 0x100 | 0x80, so the listener is re-read only on a full invalidate or a new
        // fragment. With a null fragment it stays null, and the button gets a null click listener.
        if ((dirtyFlags & 0x180L) != 0 && fragment != null) {
            submitClickListener = fragment.getSubmitClickListener();
        }

        if ((dirtyFlags & 0x180L) != 0) {

            this.formHead.setFragment(fragment);

            this.submitButton.setOnClickListener(submitClickListener);
        }
        // These strings depend on no variable, so only a full invalidate (0x100) sets them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.formHead.setText(this.getRoot().getResources().getString(R.string.verif_code));

            this.phoneInput.setLabel(this.getRoot().getResources().getString(R.string.input_your_phone_num));

            this.verifCodeInput.setTitle(this.getRoot().getResources().getString(R.string.edit_phone_title));
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.phoneInput.setText(meLivePhone);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.submitButton.setEnabled(submitEnabled);
        }
        // Included bindings run their own pending work after this pass has pushed values into
        // them.
        executeBindingsOn(verifCodeInput);
        executeBindingsOn(phoneInput);
        executeBindingsOn(formHead);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own bits first, then asks each included binding.
            if (mDirtyFlags != 0) {

                return true;
            }
        }
        if (verifCodeInput.hasPendingBindings()) {
            return true;
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (formHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 is in every mask in executeBindings, so this bit
            // alone forces a full rebind.
            mDirtyFlags = 0x100L;
        }

        // Included bindings are invalidated too, so they rebind along with this one.
        verifCodeInput.invalidateAll();
        phoneInput.invalidateAll();
        formHead.invalidateAll();
        requestRebind();

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot given at registration: 1 is the me LiveData and 3 is isLoading,
        // matching the updateLiveDataRegistration calls. Ids outside 0 to 4 return false.
        switch (localFieldId) {
            case 0:
                return onChangeFormHead((VerifCodeInputLayoutBinding) object, fieldId);

            case 1:
                return onChangeViewModelMe((LiveData<Me>) object, fieldId);

            case 2:
                return onChangePhoneInput((SearchFieldBindingBase) object, fieldId);

            case 3:
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);

            case 4:
                return onChangeVerifCodeInput((TitleBindingBase) object, fieldId);

            default:
                return false;
        }

    }

    private boolean onChangeFormHead(VerifCodeInputLayoutBinding verifCodeInputLayoutBinding, int fieldId) {

        // Only fieldId 0 counts as a change. A true return makes the base class request a rebind.
        if ((fieldId == 0)) {

            synchronized (this) {

                // Bit 0x1 is in none of the executeBindings masks, like 0x4 and 0x10 below. It
                // only makes hasPendingBindings report true until the next pass clears it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;

    }

    private boolean onChangeViewModelMe(LiveData<Me> meLive, int fieldId) {

        if ((fieldId == 0)) {

            synchronized (this) {

                // 0x2 selects the phone refresh (mask 0x142) on the next pass.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;

    }

    private boolean onChangeVerifCodeInput(TitleBindingBase titleBindingBase, int fieldId) {


        if ((fieldId == 0)) {

            synchronized (this) {

                mDirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;

    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> isLoading, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                // 0x8 selects the submit-enabled refresh (mask 0x148).
                mDirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;

    }

    private boolean onChangePhoneInput(SearchFieldBindingBase searchFieldBindingBase, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;

    }
}
