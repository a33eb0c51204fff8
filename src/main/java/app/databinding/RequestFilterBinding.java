/*
 * Binds the request filter header: one text shows a running total from the view model's total
 * LiveData, another shows the current filter's label or a fallback string, and a row opens the
 * about-us link through the activity. Setters and LiveData callbacks each OR a bit into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears the bits and updates
 * only the views whose inputs changed. Bits 0x1 and 0x2 track the two LiveData values, 0x4, 0x8
 * and 0x10 the activity, resources and view model, and 0x20 a full refresh.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.R;
import com.ixdador.client.activity.MainActivity;
import com.ixdador.common.retrofit.enums.RequestResult;
import app.navigation.BaseActivity;
import app.generated.callback.ClickHandler;
import app.feed.FeedViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RequestFilterBinding extends MainActivityBindingBase implements ClickHandler.ClickCallback {

    /**
     * Maps view ids to slots in the array built by mapBindings; slots 4 to 7 go to the superclass,
     * slots 0 to 3 are stored here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final LinearLayout mboundView2;
    public final TextView mboundView3;

    /**
     * Listener for the row in mboundView2; it routes back into onClick with source id 1.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_1, 4);
        sViewsWithIds.put(R.id.button_request, 5);
        sViewsWithIds.put(R.id.button_search, 6);
        sViewsWithIds.put(R.id.layout_filter, 7);
    }

    public RequestFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RequestFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching LiveData registration slots 0
        // and 1 used in executeBindings.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (carbon.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new ClickHandler(this, 1);
        // Schedules the first full bind; the views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.activity = (com.ixdador.client.activity.MainActivity) variable;
            synchronized (this) {
                // Bit 0x4 is in none of the masks in executeBindings, because onClick reads the
                // activity at click time instead of binding it to a view.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (29 == variableId) {
            this.resources = (android.content.res.Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        } else if (22 == variableId) {
            this.viewModel = (FeedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resources resources = this.resources;
        FeedViewModel viewModel = this.viewModel;
        java.lang.String viewModelFeedsFilterLiveGetKey = null;
        androidx.lifecycle.LiveData<com.ixdador.common.retrofit.enums.RequestResult> viewModelFeedsFilterLive = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFeedsTotalLive = null;
        com.ixdador.common.retrofit.enums.RequestResult viewModelFeedsFilterLiveGetValue = null;
        java.lang.Integer viewModelFeedsTotalLiveGetValue = null;
        java.lang.String accumulatedChecksText = null;
        java.lang.String viewModelFeedsFilterLiveGetKeyJavaLangStringStatusAll = null;
        boolean viewModelFeedsFilterLiveGetKeyJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    viewModelFeedsTotalLive = viewModel.getFeedsTotalLive();
                }
                // Points slot 0 at the current LiveData, dropping any earlier registration, so a
                // value change calls onFieldChange with local id 0; a null LiveData leaves nothing
                // registered.
                updateLiveDataRegistration(0, viewModelFeedsTotalLive);

                if (viewModelFeedsTotalLive != null) {
                    viewModelFeedsTotalLiveGetValue = viewModelFeedsTotalLive.getValue();
                }
                // With no view model or no value, the format receives a null Integer.
                accumulatedChecksText = mboundView1.getResources().getString(R.string.accumulated_checks_over_x, viewModelFeedsTotalLiveGetValue);
            }
            // 0x3a covers the filter LiveData, resources, view model and a full refresh; resources
            // count because the label comes from key(resources).
            if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    viewModelFeedsFilterLive = viewModel.getFeedsFilterLive();
                }
                updateLiveDataRegistration(1, viewModelFeedsFilterLive);

                if (viewModelFeedsFilterLive != null) {
                    viewModelFeedsFilterLiveGetValue = viewModelFeedsFilterLive.getValue();
                }

                if (viewModelFeedsFilterLiveGetValue != null) {
                    viewModelFeedsFilterLiveGetKey = viewModelFeedsFilterLiveGetValue.key(resources);
                }
                viewModelFeedsFilterLiveGetKeyJavaLangObjectNull = viewModelFeedsFilterLiveGetKey == null;
                // Records in the local copy which branch the label takes: 0x80 for the fallback
                // string, 0x40 for the key itself.
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewModelFeedsFilterLiveGetKeyJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Without a filter key, show the "all" status text
            if (viewModelFeedsFilterLiveGetKeyJavaLangObjectNull) {
                viewModelFeedsFilterLiveGetKeyJavaLangStringStatusAll = mboundView3.getResources().getString(R.string.status_all);
            } else {
                viewModelFeedsFilterLiveGetKeyJavaLangStringStatusAll = viewModelFeedsFilterLiveGetKey;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, accumulatedChecksText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh, since the listener never changes.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelFeedsFilterLiveGetKeyJavaLangStringStatusAll);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the total LiveData and 1 the filter LiveData; field id 0 signals a value
        // change, which sets the matching bit and returns true so a rebind follows.
        switch (localFieldId) {
            case 0: {
                final LiveData objLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final LiveData objLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }

        }
        return false;
    }

    @Override
    public final void onClick(int _sourceId, View callbackArg_0) {
        BaseActivity activity = this.activity;

        if (activity != null) {
            java.lang.String androidStringUrlAboutUs = mboundView2.getResources().getString(R.string.url_about_us);
            activity.openLink(androidStringUrlAboutUs, null);
        }
    }
}
