/*
 * Binds the check edit screen to three variables: a CheckRequestViewModel, a Resources object and
 * a CheckEditFragment. It also binds two LiveData values of the view model, the user request and
 * the loading flag. setVariable and onFieldChange only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, recomputes only the values whose bits
 * are set, and pushes them into the views and the included request details binding. The included
 * binding shares this binding's invalidation, pending state and lifecycle owner, and it runs last
 * so it sees values set in the same pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.R;
import com.ixdador.client.fragment.check.CheckEditFragment;
import com.ixdador.common.retrofit.enums.RequestStatus;
import com.ixdador.common.retrofit.model.CheckRequest;
import com.ixdador.common.retrofit.model.Profile;
import com.ixdador.common.retrofit.model.Request;

import app.adapter.diff.BindingAdapter;
import app.adapter.diff.BindingAdapters;
import app.feed.CheckRequestViewModel;

public class CheckEditFragmentBinding extends CheckEditBinding  {

    /**
     * Ten views are tracked; the view at index 4 (contentLayout) includes layout_request_details,
     * whose binding lands at index 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(4,
            new String[] {"layout_request_details"},
            new int[] {8},
            new int[] {R.layout.layout_request_details});
        sViewsWithIds = new SparseIntArray();
        // text_remarks has an id but no expression, so this map alone places it at index 9; the
        // constructor hands it to the superclass as the remarks EditText.
        sViewsWithIds.put(R.id.text_remarks, 9);
    }
    /* flag mapping
        0x1L: checkViewModel.userRequestLive
        0x2L: checkViewModel.loading
        0x4L: checkViewModel
        0x8L: resources
        0x10L: fragment
        0x20L: initial binding
    */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView requestNoText;
    @NonNull
    public final FrameLayout borderFrame;
    @NonNull
    public final carbon.widget.TextView statusText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RequestImageListBinding requestDetailsLayout;
    @NonNull
    public final RecyclerView leftList;
    @NonNull
    public final RecyclerView rightList;
    @NonNull
    public final MaterialButton submitButton;

    public CheckEditFragmentBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a ten-slot array laid out by
        // sIncludes and sViewsWithIds; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CheckEditFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, matching LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2, (EditText) bindings[9]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag only let mapBindings find this view, so it is cleared once the reference is
        // held; the same applies to each setTag(null) below.
        this.rootLayout.setTag(null);
        this.borderFrame = (FrameLayout) bindings[2];
        this.borderFrame.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.leftList = (RecyclerView) bindings[5];
        this.leftList.setTag(null);
        this.requestDetailsLayout = (RequestImageListBinding) bindings[8];
        // Registering the included binding ties it to this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.requestDetailsLayout);
        this.requestNoText = (TextView) bindings[1];
        this.requestNoText.setTag(null);
        this.rightList = (RecyclerView) bindings[6];
        this.rightList.setTag(null);
        this.statusText = (carbon.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.submitButton = (MaterialButton) bindings[7];
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Until this call dirtyFlags holds -1; afterwards only the initial bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x20; nothing is lost because every mask tested in
        // executeBindings includes 0x20, so the next pass recomputes all values.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so it also rebinds from scratch.
        requestDetailsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a set bit here or a pending pass in the included binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (requestDetailsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its LiveData with the same lifecycle owner.
        requestDetailsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id stores the value, sets its bit (0x4 view model, 0x8 resources, 0x10
        // fragment), notifies property observers and asks for a rebind. The value is cast
        // unchecked, so a wrong type throws ClassCastException.
        if (22 == variableId) {
            this.viewModel = (CheckRequestViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else if (29 == variableId) {
            this.resources = (Resources) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        }
        else if (11 == variableId) {
            this.fragment = (CheckEditFragment) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means that the whole observed value changed
        switch (localFieldId) {
            // Slot 0 is the user request LiveData registered in executeBindings; a change sets
            // 0x1, and returning true makes the framework schedule a rebind.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Slot 1 is the loading LiveData, mapped to bit 0x2.
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change arriving while views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckRequestViewModel checkViewModel = viewModel;
        Resources resources = this.resources;
        CheckEditFragment fragment = this.fragment;
        int checkViewModelUserRequestStatusBorderColor = 0;
        String requestNoTextString;
        RequestStatus checkViewModelUserRequestStatus;
        Request<Profile, Profile> checkViewModelUserRequestRequest;
        boolean checkViewModelNotLoading;

        // 0x2f is every bit except the fragment bit 0x10, meaning any input that can affect the
        // request, status or loading values.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x2d adds resources (0x8) to the request bits because the status colours below come
            // from resources. A new Resources object alone therefore re-reads the request to
            // recolour the status.
            if ((dirtyFlags & 0x2dL) != 0) {
                // read checkViewModel.userRequest
                LiveData<CheckRequest> checkViewModelUserRequestLive = ((checkViewModel != null) ? checkViewModel.getUserRequestLive() : null);
                // Moves the observer in slot 0 to the current LiveData and drops the old one; with
                // a null view model the slot is cleared and request changes stop arriving.
                updateLiveDataRegistration(0, checkViewModelUserRequestLive);
                // read checkViewModel.userRequest.value
                CheckRequest checkViewModelUserRequest = ((checkViewModelUserRequestLive != null) ? checkViewModelUserRequestLive.getValue() : null);

                // 0x25 leaves out resources, so the request number and the request handed to the
                // details layout are rebuilt only for a LiveData, view model or initial change.
                if ((dirtyFlags & 0x25L) != 0) {
                    String checkViewModelUserRequestSid;
                    if (checkViewModelUserRequest != null) {
                        // read checkViewModel.userRequest.sid
                        checkViewModelUserRequestSid = checkViewModelUserRequest.getSid();
                        // read checkViewModel.userRequest.request
                        checkViewModelUserRequestRequest = checkViewModelUserRequest.toRequest();
                    } else {
                        checkViewModelUserRequestSid = null;
                        checkViewModelUserRequestRequest = null;
                    }
                    // the request number leaves out the first 8 characters of the sid
                    String checkViewModelUserRequestSidSubstring = ((checkViewModelUserRequestSid != null) ? checkViewModelUserRequestSid.substring(8) : null);
                    // read @string/request_no_x
                    requestNoTextString = requestNoText.getResources().getString(R.string.request_no_x, checkViewModelUserRequestSidSubstring);
                } else {
                    requestNoTextString = null;
                    checkViewModelUserRequestRequest = null;
                }
                // read checkViewModel.userRequest.status
                checkViewModelUserRequestStatus = ((checkViewModelUserRequest != null) ? checkViewModelUserRequest.getStatus() : null);
            } else {
                checkViewModelUserRequestStatus = null;
                requestNoTextString = null;
                checkViewModelUserRequestRequest = null;
            }
            // 0x26 covers the loading LiveData, the view model or the initial bit.
            if ((dirtyFlags & 0x26L) != 0) {
                // read checkViewModel.loading
                LiveData<Boolean> checkViewModelLoading = ((checkViewModel != null) ? checkViewModel.getLoading() : null);
                updateLiveDataRegistration(1, checkViewModelLoading);
                // read !checkViewModel.loading.value
                checkViewModelNotLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(checkViewModelLoading != null ? checkViewModelLoading.getValue() : null));
            } else {
                checkViewModelNotLoading = false;
            }
        } else {
            checkViewModelNotLoading = false;
            checkViewModelUserRequestStatus = null;
            requestNoTextString = null;
            checkViewModelUserRequestRequest = null;
        }
        // The status display reuses the 0x2d mask, so it updates with the request and also when
        // resources change.
        long statusDirtyFlags = 0x2dL & dirtyFlags;
        int checkViewModelUserRequestStatusBackgroundColor;
        int checkViewModelUserRequestStatusTextColor;
        String checkViewModelUserRequestStatusKey;
        // With no request or no status, the key is null and all three colours stay 0, which makes
        // the border and status backgrounds fully transparent.
        if (statusDirtyFlags != 0 && checkViewModelUserRequestStatus != null) {
            // read checkViewModel.userRequest.status.key(resources)
            checkViewModelUserRequestStatusKey = checkViewModelUserRequestStatus.key(resources);
            // read checkViewModel.userRequest.status.backgroundColor(resources)
            checkViewModelUserRequestStatusBackgroundColor = checkViewModelUserRequestStatus.backgroundColor(resources);
            // read checkViewModel.userRequest.status.textColor(resources)
            checkViewModelUserRequestStatusTextColor = checkViewModelUserRequestStatus.textColor(resources);
            // read checkViewModel.userRequest.status.borderColor(resources)
            checkViewModelUserRequestStatusBorderColor = checkViewModelUserRequestStatus.borderColor(resources);
        } else {
            checkViewModelUserRequestStatusKey = null;
            checkViewModelUserRequestStatusBackgroundColor = 0;
            checkViewModelUserRequestStatusTextColor = 0;
        }
        // Fragment-derived adapters and the click listener are refreshed on a fragment change or
        // on the initial pass.
        long fragmentDirtyFlags = dirtyFlags & 0x30L;
        BindingAdapter FragmentPhotoAdapter;
        BindingAdapter FragmentRemarkAdapter;
        BindingAdapter FragmentResultAdapter;
        View.OnClickListener FragmentSubmitClick;
        // A null fragment yields null adapters and a null listener, which are still pushed below
        // and so replace the previous ones.
        if (fragmentDirtyFlags != 0 && fragment != null) {
            FragmentResultAdapter = fragment.getResultAdapter();
            FragmentPhotoAdapter = fragment.getImageAdapter();
            FragmentSubmitClick = fragment.getSubmitClickListener();
            FragmentRemarkAdapter = fragment.getRemarkAdapter();
        } else {
            FragmentSubmitClick = null;
            FragmentPhotoAdapter = null;
            FragmentResultAdapter = null;
            FragmentRemarkAdapter = null;
        }
        // Only the initial pass sets the root layout focusable recursively; later passes leave it
        // alone.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.Companion.setFocusableRecursive(this.rootLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.requestNoText, requestNoTextString);
            // The request number text and the request object move together under 0x25, and both
            // are assigned on every path where this mask is set.
            this.requestDetailsLayout.setRequest(checkViewModelUserRequestRequest);
        }
        if (statusDirtyFlags != 0) {
            this.borderFrame.setBackground(new ColorDrawable(checkViewModelUserRequestStatusBorderColor));
            this.statusText.setBackground(new ColorDrawable(checkViewModelUserRequestStatusBackgroundColor));
            TextViewBindingAdapter.setText(this.statusText, checkViewModelUserRequestStatusKey);
            this.statusText.setTextColor(checkViewModelUserRequestStatusTextColor);
        }
        if (fragmentDirtyFlags != 0) {
            this.requestDetailsLayout.setImages(FragmentPhotoAdapter);
            // Each list gets only its adapter from the fragment: the left list the result adapter,
            // the right list the remark adapter, with every other setupRecyclerView argument null.
            BindingAdapters.setupRecyclerView(this.leftList, null, null, null, null, null, FragmentResultAdapter, null, null, null, null);
            BindingAdapters.setupRecyclerView(this.rightList, null, null, null, null, null, FragmentRemarkAdapter, null, null, null, null);
            // addVisibilityToggle receives the fragment itself, which may be null.
            BindingAdapters.addVisibilityToggle(this.submitButton, fragment);
            this.submitButton.setOnClickListener(FragmentSubmitClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The included layout gets resources only on a resources change or the initial pass.
            this.requestDetailsLayout.setResources(resources);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.submitButton.setEnabled(checkViewModelNotLoading);
        }
        // Runs the included binding now, after its request, images and resources were set, so it
        // binds them in this pass.
        executeBindingsOn(requestDetailsLayout);
    }
}
