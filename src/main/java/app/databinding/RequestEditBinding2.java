/*
 * Binds a request edit screen: the request number, status colors and text, pending and non-pending
 * sections, two image lists, a remarks field, a submit button and an included checker-summary
 * binding. The view model supplies the check request and a loading flag as LiveData, and the
 * fragment supplies the adapters and the submit listener. A Resources object supplies the status
 * texts and colors. Setters and LiveData changes set dirty bits, and executeBindings clears them
 * under the lock, writes only the views whose mask matches, feeds the included binding and runs
 * its pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.diff.BindingAdapters;
import app.adapter.diff.BindingAdapter;
import app.feed.RequestCreateViewModel;

import carbon.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.R;
import com.ixdador.client.fragment.request.RequestEditFragment;
import com.ixdador.common.retrofit.enums.RequestStatus;
import com.ixdador.common.retrofit.model.CheckRequest;
import com.ixdador.common.retrofit.model.Profile;
import com.ixdador.common.retrofit.model.Request;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RequestEditBinding2 extends RequestEditBinding {
    /**
     * Eleven binding slots. Slot 5 is the container of the included layout_checker_summary, whose
     * binding is stored in slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray viewsWithIds;
    // Dirty bits: 1 check request, 2 loading, 4 view model, 8 resources,
    // 0x10 fragment, 0x20 full rebind.
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;
    public final TextView requestNumberText;
    public final FrameLayout statusBorder;
    public final carbon.widget.TextView statusText;
    public final View pendingView;
    public final android.widget.FrameLayout nonPendingContainer;
    public final ProfileRequestBaseBinding checkerSummary;
    public final MaterialButton actionButton;

    static {
        // For the view at index 5, includes layout_checker_summary and stores its binding at index
        // 10.
        includedLayouts.setIncludes(5, new String[]{"layout_checker_summary"}, new int[]{10}, new int[]{R.layout.layout_checker_summary});
        // No views are mapped by id alone; every entry comes from the tagged layout.
        viewsWithIds = null;
    }

    public RequestEditBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includedLayouts, viewsWithIds));
    }

    private RequestEditBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 6 and 7 are the two RecyclerViews and slot 8 is the remarks EditText, passed to
        // the superclass. The two observed slots serve the check request and the loading LiveData.
        super(bindingComponent, view, 2, (RecyclerView) bindings[6], (RecyclerView) bindings[7], (EditText) bindings[8]);
        firstRecyclerView.setTag(null);
        secondRecyclerView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        requestNumberText = (TextView) bindings[1];
        requestNumberText.setTag(null);
        statusBorder = (FrameLayout) bindings[2];
        statusBorder.setTag(null);
        statusText = (carbon.widget.TextView) bindings[3];
        statusText.setTag(null);
        pendingView = (View) bindings[4];
        pendingView.setTag(null);
        nonPendingContainer = (android.widget.FrameLayout) bindings[5];
        nonPendingContainer.setTag(null);
        checkerSummary = (ProfileRequestBaseBinding) bindings[10];
        if (checkerSummary != null) {
            // Links the included binding to this one as its container.
            setContainedBinding(checkerSummary);
        }
        actionButton = (MaterialButton) bindings[9];
        actionButton.setTag(null);
        remarksInput.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only the full-rebind bit and also invalidates the included binding.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the check request LiveData (bit 1) and slot 1 the loading LiveData (bit 2).
        // Other slots return false, and only fieldId 0 marks a change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            LiveData loadingData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData checkRequestData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes its own values, so it receives the same lifecycle owner.
        checkerSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 22, 29 and 11 take the view model, the resources and the fragment; other ids return
        // false. Each sets its bit before requestRebind.
        if (22 == variableId) {
            viewModel = (RequestCreateViewModel) value;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(22);
            requestRebind();
        } else if (29 == variableId) {
            resources = (Resources) value;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(29);
            requestRebind();
        } else {
            if (11 != variableId) {
                return false;
            }
            fragment = (RequestEditFragment) value;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RequestCreateViewModel viewModel = this.viewModel;
        Resources resources = this.resources;
        RequestEditFragment fragment = this.fragment;
        int borderColor = 0;
        String remarks;
        String requestNumber;
        RequestStatus status;
        boolean notPending;
        boolean pending;
        Request<Profile, Profile> request;
        boolean buttonEnabled;
        // 0x2f is every bit except the fragment's (0x10), so a fragment-only change skips both
        // LiveData reads.
        if ((0x2fL & flags) != 0L) {
            // 0x2d includes resources (8) because the status text and colors below need the status
            // even when only the resources changed.
            if ((flags & 0x2dL) != 0L) {
                LiveData<CheckRequest> checkRequestData;
                if (viewModel != null) {
                    checkRequestData = viewModel.getRequest();
                } else {
                    checkRequestData = null;
                }
                updateLiveDataRegistration(0, checkRequestData);
                CheckRequest checkRequest;
                if (checkRequestData != null) {
                    checkRequest = checkRequestData.getValue();
                } else {
                    checkRequest = null;
                }
                // 0x25 is check request, view model and full rebind. Example: a resources-only
                // change with flags 8 reads the status but leaves the number, remarks and pending
                // flags unset and unwritten.
                long requestFlags = flags & 0x25L;
                if (requestFlags != 0L) {
                    String sid;
                    if (checkRequest != null) {
                        sid = checkRequest.getSid();
                        remarks = checkRequest.getRemarks();
                        request = checkRequest.toRequest();
                    } else {
                        sid = null;
                        remarks = null;
                        request = null;
                    }
                    // The displayed number keeps the sid from index 8 onward, so a 12-character
                    // sid shows its last 4 characters. A null sid passes null into the string
                    // format.
                    String shortSid = sid != null ? sid.substring(8) : null;
                    requestNumber = requestNumberText.getResources().getString(R.string.request_no_x, shortSid);
                } else {
                    requestNumber = null;
                    remarks = null;
                    request = null;
                }
                if (checkRequest != null) {
                    status = checkRequest.getStatus();
                } else {
                    status = null;
                }
                if (requestFlags != 0L) {
                    // pending and notPending are opposites. A null status or no request makes
                    // notPending true, so the non-pending container is the one shown.
                    notPending = status != RequestStatus.CHECKER_CHECK_PENDING;
                    if (status == RequestStatus.CHECKER_CHECK_PENDING) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                } else {
                    notPending = false;
                    pending = false;
                }
            } else {
                requestNumber = null;
                status = null;
                notPending = false;
                pending = false;
                remarks = null;
                request = null;
            }
            if ((flags & 0x26L) != 0L) {
                LiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a null Boolean into false, so the button is enabled unless
                // loading holds true. No view model or no value yet leaves the button enabled.
                buttonEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null));
            } else {
                buttonEnabled = false;
            }
        } else {
            buttonEnabled = false;
            requestNumber = null;
            status = null;
            notPending = false;
            pending = false;
            request = null;
            remarks = null;
        }
        long statusFlags = 0x2dL & flags;
        int backgroundColor;
        int textColor;
        String statusKey;
        // The status text and all three colors come from the status with the current resources.
        // borderColor keeps its initial 0 when there is no status.
        if (statusFlags != 0L && status != null) {
            statusKey = status.key(resources);
            backgroundColor = status.backgroundColor(resources);
            textColor = status.textColor(resources);
            borderColor = status.borderColor(resources);
        } else {
            statusKey = null;
            backgroundColor = 0;
            textColor = 0;
        }
        long fragmentFlags = flags & 0x30L;
        View.OnClickListener listener;
        BindingAdapter secondAdapter;
        BindingAdapter firstAdapter;
        // firstRecyclerView gets getImageAdapter2 and secondRecyclerView gets getImageAdapter.
        // With no fragment, both adapters and the listener are null but are still applied under
        // 0x30.
        if (fragmentFlags != 0L && fragment != null) {
            secondAdapter = (BindingAdapter) fragment.getImageAdapter();
            firstAdapter = (BindingAdapter) fragment.getImageAdapter2();
            listener = fragment.getSubmitClickListener();
        } else {
            listener = null;
            firstAdapter = null;
            secondAdapter = null;
        }
        if (fragmentFlags != 0L) {
            BindingAdapters.setupRecyclerView(firstRecyclerView, null, null, null, null, null, firstAdapter, null, null, null, null);
            BindingAdapters.setupRecyclerView(secondRecyclerView, null, null, null, null, null, secondAdapter, null, null, null, null);
            // The fragment is handed to addVisibilityToggle with the button before the submit
            // listener is set.
            BindingAdapters.addVisibilityToggle(actionButton, fragment);
            actionButton.setOnClickListener(listener);
        }
        // Makes the whole layout focusable recursively, on a full rebind only.
        if ((0x20L & flags) != 0L) {
            RelativeLayout rootLayout = this.rootLayout;
            Boolean enabled = Boolean.TRUE;
            BindingAdapters.Companion.setFocusableRecursive(rootLayout, enabled);
        }
        if ((0x25L & flags) != 0L) {
            TextViewBindingAdapter.setText(requestNumberText, requestNumber);
            BindingAdapters.setVisibleIf(pendingView, pending, null);
            BindingAdapters.setVisibleIf(nonPendingContainer, notPending, null);
            // The request built by toRequest goes to the included summary, which applies it when
            // executeBindingsOn runs at the end of this pass.
            checkerSummary.setProfileRequest(request);
            TextViewBindingAdapter.setText(remarksInput, remarks);
        }
        if (statusFlags != 0L) {
            statusBorder.setBackground(new ColorDrawable(borderColor));
            statusText.setBackground(new ColorDrawable(backgroundColor));
            TextViewBindingAdapter.setText(statusText, statusKey);
            statusText.setTextColor(textColor);
        }
        if ((0x28L & flags) != 0L) {
            // A resources change or a full rebind forwards the resources to the summary.
            checkerSummary.setResources(resources);
        }
        if ((flags & 0x26L) != 0L) {
            actionButton.setEnabled(buttonEnabled);
        }
        // Runs the included binding's pending pass after its request and resources were set above,
        // so it shows this pass's values.
        executeBindingsOn(checkerSummary);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then the included binding's pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
            dirtyFlags = 32L;
        }
        checkerSummary.invalidateAll();
        requestRebind();
    }
}
