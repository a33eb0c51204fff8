/*
 * Binds a profile toolbar to the request held in a FeedViewModel's toolbar LiveData: the avatar,
 * the user name and a created-at line come from that request, and tapping avatarImage calls
 * onBackPressed on the back navigator. setVariable sets one dirty bit per variable, and the
 * observed LiveData sets bit 0x1 through onFieldChange. executeBindings re-registers the LiveData
 * before it reads it, so swapping the view model moves the observer to the new LiveData. The click
 * path reads backNavigator at tap time, not at bind time.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import carbon.widget.ImageView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixdador.client.R;
import com.ixdador.common.retrofit.model.Profile;
import com.ixdador.common.retrofit.model.Request;

import app.navigation.BaseActivity;
import app.feed.FeedViewModel;
import app.adapter.diff.BindingAdapters;
import app.generated.callback.ClickHandler;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileBinding3 extends ProfileToolbarBindingBase implements ClickHandler.ClickCallback {
    public static final SparseIntArray viewsWithIds;

    static {
        // Two views without binding tags are found by id and put into slots 5 and 6 of the
        // seven-slot array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_user, 5);
        viewsWithIds.put(R.id.image_underline, 6);
    }

    /**
     * Bits: 0x1 LiveData value changed, 0x2 back navigator set, 0x4 resources set, 0x8 view model
     * set, 0x10 full refresh.
     */
    public long dirtyFlags;
    public final TextView createdAtText;
    public final ImageView avatarImage2;
    public final TextView nameText;
    /**
     * A single listener built on ClickHandler with callback id 1; it forwards taps to onClick.
     */
    public final View.OnClickListener clickListener;

    public ProfileBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    // Takes the views mapped once from the layout, indexed by their binding tags
    private ProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar request LiveData; slots 5 and 6 go to the base as
        // the user layout and underline views.
        super(bindingComponent, root, 1, (CollapsingToolbarLayout) bindings[0], (ImageView) bindings[1], (View) bindings[6], (LinearLayout) bindings[5]);
        dirtyFlags = -1L;
        this.toolbar.setTag(null);
        this.avatarImage.setTag(null);
        this.avatarImage2 = (ImageView) bindings[2];
        this.avatarImage2.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.createdAtText = (TextView) bindings[4];
        this.createdAtText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created after the views are mapped and before invalidateAll, so executeBindings can
        // attach it on the first pass.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData localizedObj = (MutableLiveData) object;
                // A value change on the observed LiveData is reported with field id 0 and marks
                // the request-derived views dirty.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.backNavigator = (BaseActivity) variableValue;
            synchronized (this) {
                // executeBindings has no work for bit 0x2, because onClick reads backNavigator
                // when tapped, so the listener attached earlier already sees the new value.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (29 == variableId) {
            this.resources = (Resources) variableValue;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        } else if (22 == variableId) {
            this.viewModel = (FeedViewModel) variableValue;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        final BaseActivity backNavigator = this.backNavigator;
        // A tap with no back navigator set does nothing.
        final boolean backNavigatorNonNull = backNavigator != null;
        if (backNavigatorNonNull) {
            backNavigator.onBackPressed();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Resources resources = this.resources;
        FeedViewModel viewModel = this.viewModel;
        LiveData<? extends Request> viewModelToolbarRequestLiveData = null;
        String profileUrl = null;
        String requestCreatedAt = null;
        String profileName = null;
        Request request = null;
        Resources androidxDatabindingViewDataBindingGetRootResources5 = null;
        // Mask 0x1d is full refresh, view model, resources or LiveData change, the cases that can
        // change the avatar URL.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (viewModel != null) {
                viewModelToolbarRequestLiveData = viewModel.getToolbarRequestLive();
            }
            // Runs even when the LiveData is null, so the slot 0 observer tracks whichever
            // LiveData the current view model gives.
            updateLiveDataRegistration(0, viewModelToolbarRequestLiveData);
            if (viewModelToolbarRequestLiveData != null) {
                request = viewModelToolbarRequestLiveData.getValue();
            }
            Profile requestUser = null;
            if (request != null) {
                requestUser = request.getUser();
            }
            // Mask 0x19 leaves out the resources bit: after setVariable(29, r) the flags are 0x4,
            // and 0x4 & 0x1d is 4, so the avatar reloads, but 0x4 & 0x19 is 0, so the name and
            // date text keep their values.
            if (((dirtyFlags & 0x19L) != 0) && (requestUser != null)) {
                profileName = requestUser.getName();
            }
            if (requestUser != null) {
                // The URL depends on the resources variable, so it is computed under the wider
                // 0x1d mask; a null user leaves it null.
                profileUrl = requestUser.profileImageUrl(resources);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // A missing request still formats the created-at string, with null as its
                // argument.
                Object requestCreatedAtValue = (request) != null ? request.getCreatedAt() : null;
                androidxDatabindingViewDataBindingGetRootResources5 = this.createdAtText.getResources();
                requestCreatedAt = androidxDatabindingViewDataBindingGetRootResources5.getString(R.string.request_created_at_x, requestCreatedAtValue);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener is attached only on full refresh, since it never changes.
            this.avatarImage.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            BindingAdapters.loadImage(this.avatarImage2, profileUrl, null, AppCompatResources.getDrawable(this.avatarImage2.getContext(), R.drawable.icon_default_m), null, this.avatarImage2.getResources().getDimension(R.dimen.avatar_size_3), null, null, true, null, null, null, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, profileName);
            TextViewBindingAdapter.setText(this.createdAtText, requestCreatedAt);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with the full-refresh bit alone.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
