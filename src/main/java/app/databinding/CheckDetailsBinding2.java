/*
 * Binds a screen whose root FrameLayout holds an included request-details layout, pushing three
 * values into that included binding: a request read from a view model's LiveData, a Resources
 * object and a fragment's image adapter. Setters record which input changed as a bit in dirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock
 * and refreshes only the included-binding properties whose inputs changed. The LiveData is
 * observed under local field 0, so its updates arrive through onFieldChange, which marks bit 0x1
 * for the next pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapter.diff.BindingAdapter;
import app.feed.CheckRequestViewModel;

import com.ixdador.client.R;
import com.ixdador.client.fragment.check.CheckDetailsFragment;
import com.ixdador.common.retrofit.model.CheckRequest;
import com.ixdador.common.retrofit.model.Profile;
import com.ixdador.common.retrofit.model.Request;

public class CheckDetailsBinding2
extends CheckDetailsBinding {


    public static final ViewDataBinding.IncludedLayouts includes; // includes
    public static final SparseIntArray viewsWithIds; // views

    public final FrameLayout rootLayout;
    public final RequestImageListBinding requestDetailsBinding;

    /**
     * Bits: 0x1 request LiveData changed, 0x2 resources, 0x4 viewModel, 0x8 fragment, 0x10 full
     * invalidation. The constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    public long dirtyFlags = -1L;

    static 
    {
         // The root view at binding index 0 includes layout_request_details, whose binding lands
         // at index 1 of the array mapBindings returns.
         includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0, new String[] {
                "layout_request_details"
        },
                new int[] {
                        1
                },
                new int[] {
                        R.layout.layout_request_details
                }
        );
        // No extra views are mapped by id, so the mapped array holds only the tagged root and the
        // include.
        viewsWithIds = null;
    }


    public CheckDetailsBinding2(DataBindingComponent bindingComponent, View view) {
        // The 1 is the number of observed local fields: the single LiveData tracked under id 0.
        super(bindingComponent, view, 1);
        Object[] arr = ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds);
        this.requestDetailsBinding = (RequestImageListBinding) arr[1];
        if (this.requestDetailsBinding != null) {
            // Marks the included binding as contained by this one, so it is executed from this
            // binding's executeBindings below.
            setContainedBinding(this.requestDetailsBinding);
        }
        rootLayout = (FrameLayout) arr[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        rootLayout.setTag((Object) null);
        // Tags the root with this binding so the library can find the binding again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ensures the first executeBindings pass pushes every value.
        invalidateAll();
    }


    /**
     * Only local field 0, the request LiveData, is handled. A change with fieldId 0 sets bit 0x1
     * and returns true so a rebind is scheduled; any other local id or fieldId returns false.
     */
    @Override
    public boolean onFieldChange(int i, Object mObject, int mInt) {
        boolean bl = false;
        if (i != 0) {
            return bl;
        }

        Object object2 = mObject;
        LiveData request = (LiveData) object2;

        if (mInt == 0) {
            // The lock keeps this update from racing with executeBindings, which reads and clears
            // dirtyFlags under the same lock.
            synchronized (this) {
                long j = this.dirtyFlags | 0x1L;

                this.dirtyFlags = j;
                bl = true;
            }
        }

        return bl;

    }


    /**
     * Forwards the owner to the included binding so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        this.requestDetailsBinding.setLifecycleOwner(lifecycleOwner);

    }


    /**
     * Each recognised id (29 resources, 22 view model, 11 fragment) stores the value, sets its own
     * dirty bit, notifies listeners of that id and requests a rebind. The result tells the caller
     * whether the id belonged to this binding.
     */
    @Override
    public boolean setVariable(int i, Object mObject) {

        boolean bl = true;

        if (29 == i) {

            Object object3 = mObject;
            // A value of the wrong type for the id throws ClassCastException here.
            Resources resources = (Resources) object3;
            this.resources = resources;
            synchronized (this) {
                long j = this.dirtyFlags | 0x2L;

                this.dirtyFlags = j;
            }
            notifyPropertyChanged(29);
            super.requestRebind();

        } else if (22 == i) {

            Object object2 = mObject;
            CheckRequestViewModel checkDetailViewModel = (CheckRequestViewModel) object2;
            this.viewModel = checkDetailViewModel;
            synchronized (this) {
                long j = this.dirtyFlags | 0x4L;

                this.dirtyFlags = j;
            }
            notifyPropertyChanged(22);
            super.requestRebind();

        } else if (11 == i) {

            Object object4 = mObject;
            CheckDetailsFragment checkDetailsFragment = (CheckDetailsFragment) object4;
            this.fragment = checkDetailsFragment;
            synchronized (this) {
                long j = this.dirtyFlags | 0x8L;

                this.dirtyFlags = j;
            }
            notifyPropertyChanged(11);
            super.requestRebind();

        } else {
            bl = false;

        }
        return bl;

    }


    /**
     * Masks pick the work. 18 (0x2|0x10) pushes resources, 21 (0x1|0x4|0x10) reloads the request
     * and 24 (0x8|0x10) pushes the image adapter. Example: after only setting the view model the
     * bits are 0x4, so 21&4 is nonzero and the request reloads, while 18&4 and 24&4 are zero.
     */
    @Override
    public void executeBindings() {

        long j;


        BindingAdapter bindingAdapter = null;
        Request<Profile, Profile> request = null;
        CheckRequest checkRequest = null;

        LiveData liveData = null;

        Resources resources;
        CheckRequestViewModel checkRequestViewModel;
        CheckDetailsFragment checkDetailsFragment;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        resources = this.resources;
        checkRequestViewModel = this.viewModel;
        checkDetailsFragment = this.fragment;

        long l2 = 18L & j;

        long l3 = 21L & j;
        if (l3 != 0L) {
            if (checkRequestViewModel != null) {
                liveData = checkRequestViewModel.getUserRequestLive();
            }
            // Observes whatever LiveData the current view model returns under local field 0. With
            // no view model, null is passed and the previous LiveData stops being observed.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                checkRequest = (CheckRequest) liveData.getValue();
            }
            // A missing view model, LiveData or value leaves request null, and that null is what
            // the included binding receives.
            if (checkRequest != null) {
                request = checkRequest.toRequest();
            }
        }

        long l4 = j & 24L;

        if (l4 != 0L) {

            if (checkDetailsFragment != null) {

                bindingAdapter = checkDetailsFragment.getImageAdapter();
            }
        }
        if (l4 != 0L) {
            this.requestDetailsBinding.setImages(bindingAdapter);
        }
        if (l2 != 0L) {
            this.requestDetailsBinding.setResources(resources);
        }
        if (l3 != 0L) {
            this.requestDetailsBinding.setRequest(request);
        }
        ViewDataBinding viewDataBinding = this.requestDetailsBinding;
        // Runs the included binding's pending updates in this same pass.
        executeBindingsOn(viewDataBinding);

    }


    /**
     * Work is pending if this binding has dirty bits or the included binding reports pending work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.requestDetailsBinding.hasPendingBindings()) {
            return true;
        }

        return false;

    }


    /**
     * Assigning 0x10 instead of ORing is enough because every mask in executeBindings contains
     * 0x10. The include is then invalidated too and a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        this.requestDetailsBinding.invalidateAll();

        requestRebind();

    }
}
