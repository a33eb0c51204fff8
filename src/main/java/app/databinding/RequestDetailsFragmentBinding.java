/*
 * Binds the request details screen, a frame wrapping an included layout_request_details binding,
 * to a RequestCreateViewModel, a Resources object and a RequestDetailsFragment. The view model's
 * request LiveData is observed in local slot 0. Its changes, and the three setVariable ids, set
 * bits in dirtyFlags and request a rebind. executeBindings takes and clears the bits, forwards the
 * request, the fragment's image adapter and resources to the included binding, then executes it.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixdador.client.R;
import com.ixdador.client.fragment.request.RequestDetailsFragment;
import com.ixdador.common.retrofit.model.CheckRequest;
import com.ixdador.common.retrofit.model.Profile;
import com.ixdador.common.retrofit.model.Request;

import app.adapter.diff.BindingAdapter;
import app.feed.RequestCreateViewModel;

public class RequestDetailsFragmentBinding extends RequestDetailsBinding  {

    /**
     * Two tracked views: the root frame at index 0 includes layout_request_details, whose binding
     * is at index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_request_details"},
            new int[] {1},
            new int[] {R.layout.layout_request_details});
        sViewsWithIds = null;
    }
    /* flag mapping
        0x1L: requestViewModel.requestLive
        0x2L: resources
        0x4L: requestViewModel
        0x8L: fragment
        0x10L: initial binding
    */
    public long dirtyFlags = -1L;
    @NonNull
    public final RequestImageListBinding requestDetailsLayout;
    @NonNull
    public final FrameLayout rootFrame;

    public RequestDetailsFragmentBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RequestDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the request LiveData slot.
        super(bindingComponent, root, 1);
        this.requestDetailsLayout = (RequestImageListBinding) bindings[1];
        setContainedBinding(this.requestDetailsLayout);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings, so assigning it forces a full pass;
                // the included binding is invalidated as well.
                dirtyFlags = 0x10L;
        }
        requestDetailsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work includes a pending pass of the included binding.
        if (requestDetailsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        requestDetailsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 stores the fragment (0x8), id 29 resources (0x2) and id 22 the view model (0x4).
        // Each notifies observers and asks for a rebind; other ids return false.
        if (11 == variableId) {
            this.fragment = (RequestDetailsFragment) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else if (29 == variableId) {
            this.resources = (Resources) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.requestViewModel = (RequestCreateViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the request LiveData, is observed.
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 means that the whole observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-value change of the request LiveData sets 0x1, and returning true
                    // has the framework schedule a rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock so a change made during binding sets new bits for
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Resources resources = this.resources;
        RequestCreateViewModel requestViewModel = this.requestViewModel;
        RequestDetailsFragment fragment = this.fragment;
        // 0x12 means resources or the initial bit.
        long resourcesDirtyFlags = 0x12L & dirtyFlags;
        BindingAdapter FragmentPhotoAdapter = null;
        // 0x15 covers the request LiveData, the view model or the initial bit; resources play no
        // part in reading the request.
        long requestDirtyFlags = 0x15L & dirtyFlags;
        Request<Profile, Profile> requestViewModelRequestRequest;

        if (requestDirtyFlags != 0) {
            // read requestViewModel.request
            LiveData<CheckRequest> requestViewModelRequestLive = ((requestViewModel != null) ? requestViewModel.getRequest() : null);
            // Moves slot 0's observer to the current LiveData; with a null view model the slot is
            // cleared and the request is treated as null.
            updateLiveDataRegistration(0, requestViewModelRequestLive);
            // read requestViewModel.request.value
            CheckRequest requestViewModelRequest = ((requestViewModelRequestLive != null) ? requestViewModelRequestLive.getValue() : null);
            // read requestViewModel.request.request
            requestViewModelRequestRequest = ((requestViewModelRequest != null) ? requestViewModelRequest.toRequest() : null);
        } else {
            requestViewModelRequestRequest = null;
        }
        // 0x18 means fragment or the initial bit.
        long fragmentDirtyFlags = dirtyFlags & 0x18L;
        // A null fragment leaves FragmentPhotoAdapter null, which is still passed below and
        // replaces the included layout's images.
        if (fragmentDirtyFlags != 0 && fragment != null) {
            // The cast throws ClassCastException if getImageAdapter returns something other than a
            // BindingAdapter.
            FragmentPhotoAdapter = (BindingAdapter) fragment.getImageAdapter();
        }
        if (fragmentDirtyFlags != 0) {
            this.requestDetailsLayout.setImages(FragmentPhotoAdapter);
        }
        if (resourcesDirtyFlags != 0) {
            this.requestDetailsLayout.setResources(resources);
        }
        if (requestDirtyFlags != 0) {
            this.requestDetailsLayout.setRequest(requestViewModelRequestRequest);
        }
        // Executes the included binding after images, resources and request were set, so it binds
        // them in this pass.
        executeBindingsOn(requestDetailsLayout);
    }
}
