/*
 * Binds a header that embeds the profile user layout and shows a check count below it. The parent
 * owns the included ProfileBinding2: it forwards invalidation, pending-work checks and the
 * lifecycle owner to it, pushes resources and the current FeedUser into it, and runs its bindings
 * at the end of every pass. The FeedUser comes from the view model's toolbar profile LiveData,
 * registered as local field 0 so its changes mark a dirty bit and trigger another pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixdador.client.R;
import com.ixdador.common.retrofit.model.FeedUser;

import app.adapter.diff.BindingAdapters;
import app.feed.FeedViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class UserCountBinding extends ResourcesBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in all: the include inside root slot 0 takes slot 2, while slots 0 and 1 are
        // the root layout and count text; no views are found by id, hence the null array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_profile_user"}, new int[]{2}, new int[]{R.layout.layout_profile_user});
        sViewsWithIds = null;
    }

    public final ProfileBinding2 profileUser;
    public final LinearLayout rootLayout;
    public final TextView checkCountText;

    /**
     * Bits: 0x1 toolbar profile value, 0x2 resources, 0x4 view model, 0x8 full rebind.
     */
    public long mDirtyFlags;

    public UserCountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.profileUser = (ProfileBinding2) bindings[2];
        if (this.profileUser != null) {
            // Registers the included binding as a child of this one.
            setContainedBinding(this.profileUser);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkCountText = (TextView) bindings[1];
        this.checkCountText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is marked for a full rebind as well, so executeBindingsOn later
        // redraws it completely.
        profileUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (profileUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProfileUser((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileUser(MutableLiveData ProfileUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle.
        profileUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        // Id 29 is resources and 22 the view model; any other id returns false.
        if (29 == variableId) {
            this.mResources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(29);
            requestRebind();
            result = true;
        } else if (22 == variableId) {
            this.mViewModel = (FeedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            result = true;
        }
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear dirty flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resources resources = this.mResources;
        FeedViewModel viewModel = this.mViewModel;
        // resourcesFlags covers 0x2 and 0x8; userFlags covers 0x1, 0x4 and 0x8. Example: setting
        // only the view model gives 0x4, so the user and count update while the child's resources
        // stay as they were.
        long resourcesFlags = 0xaL & dirtyFlags;
        long userFlags = dirtyFlags & 0xdL;
        FeedUser viewModelProfileUserGet;
        String checkCountTextResourcesJavaLangObjectString;
        if (userFlags != 0L) {
            LiveData viewModelProfileUser;
            if (viewModel != null) {
                viewModelProfileUser = viewModel.getToolbarProfileLive();
            } else {
                viewModelProfileUser = null;
            }
            updateLiveDataRegistration(0, viewModelProfileUser);
            if (viewModelProfileUser != null) {
                viewModelProfileUserGet = (FeedUser) viewModelProfileUser.getValue();
            } else {
                viewModelProfileUserGet = null;
            }
            Integer viewModelProfileUserCount = viewModelProfileUserGet != null ? viewModelProfileUserGet.getCount() : null;
            // A missing user or count passes null into the format arguments. The text uses the
            // count TextView's own resources; mResources is only handed to the included binding.
            checkCountTextResourcesJavaLangObjectString = checkCountText.getResources().getString(R.string.check_count_x, viewModelProfileUserCount);
        } else {
            viewModelProfileUserGet = null;
            checkCountTextResourcesJavaLangObjectString = null;
        }
        if (resourcesFlags != 0L) {
            profileUser.setResources(resources);
        }
        if (userFlags != 0L) {
            profileUser.setFeedUser(viewModelProfileUserGet);
            BindingAdapters.setHtmlText(checkCountText, checkCountTextResourcesJavaLangObjectString, null, null);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // bits were set.
        executeBindingsOn(profileUser);
    }
}
