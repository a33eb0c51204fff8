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

/**
 * Binding for the user-count layout, which includes layout_profile_user as a nested binding.
 * Resources and the current user are forwarded to it.
 */
public class UserCountBinding extends ResourcesBaseBinding {

    public static final ViewDataBinding.g sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include sits in bindings slot 2. No view has an id without a binding, so
        // sViewsWithIds is null.
        sIncludes = new ViewDataBinding.g(3);
        sIncludes.a(0, new String[]{"layout_profile_user"}, new int[]{2}, new int[]{R.layout.layout_profile_user});
        sViewsWithIds = null;
    }

    public final ProfileUserBinding profileUser;
    public final LinearLayout rootLayout;
    public final TextView checkCountText;

    public long mDirtyFlags;

    public UserCountBinding(p.l.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserCountBinding(p.l.f bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is registered in g() with viewModel.toolbarProfileLive, and its
        // change sets bit 0x1.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.profileUser = (ProfileUserBinding) bindings[2];
        if (this.profileUser != null) {
            this.profileUser.X1 = this;
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkCountText = (TextView) bindings[1];
        this.checkCountText.setTag(null);
        root.setTag(p.l.o.a_2.dataBinding, this);
        p();
    }

    @Override
    public void p() {
        synchronized (this) {
            // 0x8 is the full-rebind bit. The include is reset too, so both layouts rebind
            // together.
            mDirtyFlags = 0x8L;
        }
        profileUser.p();
        I();
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the include also count as pending for this binding.
        if (profileUser.o()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProfileUser((p.r.p_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProfileUser(p.r.p_2 ProfileUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void N(p.r.j lifecycleOwner) {
        super.N(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        profileUser.N(lifecycleOwner);
    }

    @Override
    public boolean P(int variableId, Object variable) {
        boolean result = false;
        // Id 29 sets resources (0x2) and id 22 sets viewModel (0x4); other ids return false.
        if (29 == variableId) {
            this.mResources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            f(29);
            super.I();
            result = true;
        } else if (22 == variableId) {
            this.mViewModel = (FeedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            f(22);
            super.I();
            result = true;
        }
        return result;
    }

    @Override
    public void g() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear dirty flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resources resources = this.mResources;
        FeedViewModel viewModel = this.mViewModel;
        // 0xa is resources 0x2 plus full rebind 0x8. 0xd is user change 0x1, viewModel 0x4 and
        // full rebind 0x8.
        long resourcesFlags = 0xaL & dirtyFlags;
        long userFlags = dirtyFlags & 0xdL;
        FeedUser viewModelProfileUserGet;
        String checkCountTextResourcesJavaLangObjectString;
        if (userFlags != 0L) {
            LiveData viewModelProfileUser;
            if (viewModel != null) {
                viewModelProfileUser = viewModel.toolbarProfileLive;
            } else {
                viewModelProfileUser = null;
            }
            V(0, viewModelProfileUser);
            if (viewModelProfileUser != null) {
                viewModelProfileUserGet = (FeedUser) viewModelProfileUser.d();
            } else {
                viewModelProfileUserGet = null;
            }
            // A missing viewModel, LiveData or user formats check_count_x with a null count.
            Integer viewModelProfileUserCount = viewModelProfileUserGet != null ? viewModelProfileUserGet.getCount() : null;
            checkCountTextResourcesJavaLangObjectString = checkCountText.getResources().getString(R.string.check_count_x, viewModelProfileUserCount);
        } else {
            viewModelProfileUserGet = null;
            checkCountTextResourcesJavaLangObjectString = null;
        }
        if (resourcesFlags != 0L) {
            profileUser.setResources(resources);
        }
        if (userFlags != 0L) {
            profileUser.setUser(viewModelProfileUserGet);
            BindingAdapters.bindText(checkCountText, checkCountTextResourcesJavaLangObjectString, null, null);
        }
        // Runs on every pass, whatever the dirty flags.
        profileUser.i();
    }
}
