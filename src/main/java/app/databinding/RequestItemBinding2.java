/*
 * Binds one Request to a list item: the request number, the remarks, a status badge coloured from
 * the request status, an image list, and an included checker summary. The summary is shown only
 * when the status is CHECKER_CHECK_COMPLETED. The images, resources and request values come
 * through setVariable or their setters, each setting one dirty bit (0x1, 0x2, 0x4) and requesting
 * a rebind; invalidateAll sets 0x8. executeBindings clears the bits under the lock, refreshes only
 * the views whose masks meet them, then runs the summary binding. Nothing is observed, so
 * onFieldChange always returns false.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;

import com.ixdador.client.R;
import com.ixdador.common.retrofit.enums.RequestStatus;
import com.ixdador.common.retrofit.model.Profile;
import com.ixdador.common.retrofit.model.Request;
import com.ixdador.common.retrofit.model.RequestImage;

import app.adapter.diff.BindingAdapter;
import app.adapter.diff.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RequestItemBinding2 extends RequestImageListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sparseIncludes;

    public final LinearLayout checkerContainer;
    public final LinearLayout summaryContainer;
    public final ProfileRequestBaseBinding checkerSummary;
    public final TextView requestNoText;
    public final FrameLayout statusFrame;
    public final carbon.widget.TextView statusText;
    public final TextView remarksText;
    /**
     * Bits: 0x1 is images, 0x2 resources, 0x4 request and 0x8 a full invalidate. The field is -1
     * until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1;

    static {
        // The checker-summary layout is included under view index 1 (summaryContainer), and its
        // binding lands at index 7 of the eight slots.
        includes.setIncludes(1, new String[]{"layout_checker_summary"}, new int[]{7}, new int[]{R.layout.layout_checker_summary});
        sparseIncludes = null;
    }

    public RequestItemBinding2(DataBindingComponent binding, View variable) {
        this(binding, variable, mapBindings(binding, variable, 8, includes, sparseIncludes));
    }

    private RequestItemBinding2(DataBindingComponent binding, View variable, Object[] bindings) {
        // The RecyclerView at index 5 goes to the base class, and its tag is cleared through the
        // inherited field.
        super(binding, variable, 0, (RecyclerView) bindings[5]);
        this.recyclerView.setTag(null);
        this.checkerContainer = (LinearLayout) bindings[0];
        this.checkerContainer.setTag(null);
        this.summaryContainer = (LinearLayout) bindings[1];
        this.summaryContainer.setTag(null);
        this.checkerSummary = (ProfileRequestBaseBinding) bindings[7];
        // Registers the included summary as a child binding of this one.
        setContainedBinding(this.checkerSummary);
        this.requestNoText = (TextView) bindings[2];
        this.requestNoText.setTag(null);
        this.statusFrame = (FrameLayout) bindings[3];
        this.statusFrame.setTag(null);
        this.statusText = (carbon.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.remarksText = (TextView) bindings[6];
        this.remarksText.setTag(null);


        variable.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The included summary gets the same lifecycle owner, so it can observe LiveData.
        this.checkerSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Ids are 16 for images, 29 for resources and 30 for request. Each goes through its
        // setter, so the dirty bit and the notification match direct setter calls. Unknown ids
        // return false.
        if (16 == variableId) {
            setImages((BindingAdapter<RequestImage>) variable);
        } else if (29 == variableId) {
            setResources((Resources) variable);
        } else if (30 == variableId) {
            setRequest((Request<Profile, Profile>) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImages(BindingAdapter<RequestImage> images) {

        this.images = images;
        synchronized (this) {

            // 0x1 together with 0x8 forms the 0x9 mask that rebinds the image list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);

        super.requestRebind();
    }

    @Override
    public void setResources(Resources resources) {

        this.resources = resources;
        synchronized (this) {

            // 0x2 feeds the 0xe mask (status colours and text) and the 0xa mask (summary
            // resources). It does not reach the request number or the remarks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);

        super.requestRebind();
    }

    @Override
    public void setRequest(Request<Profile, Profile> request) {

        this.request = request;
        synchronized (this) {

            // 0x4 feeds both the 0xc and the 0xe masks, refreshing every value derived from the
            // request.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);

        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingAdapter<RequestImage> images = this.images;
        Resources resources = this.resources;
        Request<Profile, Profile> request = this.request;
        int statusTextColor = 0;
        String requestNoTextResourcesGetStringRequestNoX;
        String checkerStatusText;
        boolean statusCHECKERCHECKCOMPLETEDStatusSummaryVisible;
        int statusTextBackgroundColor;
        int checkerStatusFrameBorderColor;
        String requestRemarks;
        Request<Profile, Profile> checkerRequest;


        // 0xe = resources | request | full invalidate, because the status colours depend on both
        // the request and the resources.
        if ((dirtyFlags & 0xeL) != 0) {
            // Starts true and is cleared below unless the request bits are in this pass and the
            // status is CHECKER_CHECK_COMPLETED.
            statusCHECKERCHECKCOMPLETEDStatusSummaryVisible = true;

            // 0xc = request | full invalidate, because the text values depend only on the request.
            if ((dirtyFlags & 0xcL) != 0) {
                String requestSid;

                if (request != null) {
                    checkerRequest = request.toRequest();
                    requestRemarks = request.getRemarks();
                    requestSid = request.getSid();
                } else {
                    checkerRequest = null;
                    requestRemarks = null;
                    requestSid = null;
                }


                // A null sid stays null and is used as the format argument. A sid shorter than 8
                // characters makes substring throw StringIndexOutOfBoundsException. Example: an
                // 11-character sid keeps its last 3 characters.
                if (requestSid != null) {
                    // the request number shown is the sid without its 8-character prefix
                    requestSid = requestSid.substring(8);
                }


                // The number is formatted with the item view's own resources, not with the
                // resources variable.
                requestNoTextResourcesGetStringRequestNoX = requestNoText.getResources().getString(R.string.request_no_x, requestSid);
            } else {
                requestNoTextResourcesGetStringRequestNoX = null;
                checkerRequest = null;
                requestRemarks = null;
            }

            // The status is read under 0xe even when only the resources changed, because the
            // colours below need it.
            RequestStatus status;
            if (request != null) {
                status = request.getStatus();
            } else {
                status = null;
            }

            // In a resources-only pass (0x2) the flag is false here. It is applied only under 0xc,
            // so that pass does not use it.
            if ((dirtyFlags & 0xcL) == 0 || status != RequestStatus.CHECKER_CHECK_COMPLETED) {
                statusCHECKERCHECKCOMPLETEDStatusSummaryVisible = false;
            }

            // Each colour and the label come from the status using the resources variable. A null
            // request gives colour 0 for both backgrounds and the text, and a null label.
            if (status != null) {
                checkerStatusFrameBorderColor = status.borderColor(resources);
                statusTextColor = status.textColor(resources);
                statusTextBackgroundColor = status.backgroundColor(resources);
                checkerStatusText = status.key(resources);
            } else {
                checkerStatusText = null;
                statusTextBackgroundColor = 0;
                checkerStatusFrameBorderColor = 0;
            }
        } else {
            requestNoTextResourcesGetStringRequestNoX = null;
            checkerStatusText = null;
            statusTextBackgroundColor = 0;
            checkerStatusFrameBorderColor = 0;
            requestRemarks = null;
            checkerRequest = null;
            statusCHECKERCHECKCOMPLETEDStatusSummaryVisible = false;
        }


        // 0x9 = images | full invalidate. Only the adapter argument is supplied to
        // setupRecyclerView.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setupRecyclerView(this.recyclerView, null, null, null, null, null, images, null, null, null, null);
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility is set along with the other request-driven values, so a resources-only
            // pass leaves it as it was.
            BindingAdapters.setVisibleIf(this.summaryContainer, statusCHECKERCHECKCOMPLETEDStatusSummaryVisible, null);

            this.checkerSummary.setProfileRequest(checkerRequest);

            TextViewBindingAdapter.setText(this.requestNoText, requestNoTextResourcesGetStringRequestNoX);

            TextViewBindingAdapter.setText(this.remarksText, requestRemarks);
        }

        // 0xa = resources | full invalidate, because the summary takes the resources variable
        // apart from the request.
        if ((dirtyFlags & 0xaL) != 0) {

            this.checkerSummary.setResources(resources);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // New ColorDrawables are made on each pass that touches the status, and colour 0 gives
            // a fully transparent background.
            this.statusFrame.setBackground(new ColorDrawable(checkerStatusFrameBorderColor));

            this.statusText.setBackground(new ColorDrawable(statusTextBackgroundColor));

            TextViewBindingAdapter.setText(this.statusText, checkerStatusText);

            this.statusText.setTextColor(statusTextColor);
        }
        // Runs the summary's pending bindings after its request and resources were set above.
        executeBindingsOn(checkerSummary);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {

                return true;
            }
        }
        if (checkerSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which every mask in executeBindings includes, forcing a full rebind.
            mDirtyFlags = 0x8;
        }

        checkerSummary.invalidateAll();
        requestRebind();

    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No slots are registered (localFieldCount 0), so every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }

    }
}
