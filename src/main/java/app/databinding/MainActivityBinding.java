/*
 * Binds the main screen's navigation chrome from two Boolean LiveData values and a feed view
 * model. setVariable stores each input, moves LiveData observers through
 * updateLiveDataRegistration and sets a dirty bit; LiveData value changes arrive through
 * onFieldChange and set bits the same way. executeBindings then clears the mask and recomputes
 * only what the bits reach: the footer frame from showFab, and both floating buttons from showNav
 * together with the role of the user read from the view model's meLive.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixdador.client.R;
import com.ixdador.common.retrofit.enums.Role;
import com.ixdador.common.retrofit.model.Me;

import app.adapter.diff.BindingAdapters;
import app.feed.FeedViewModel;
import androidx.databinding.DataBindingComponent;

public class MainActivityBinding extends MainBaseBinding {

    /**
     * Views located by id rather than by tag: drawer, coordinator and app bar take slots 5 to 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.drawer_layout, 5);
        sViewsWithIds.put(R.id.coordinator_layout, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
    }

    /**
     * Bits: 0x1 showFab, 0x2 meLive value, 0x4 showNav, 0x8 view model, 0x10 full rebind.
     * executeBindings adds 0x20 and 0x80 when showNav is false, or 0x40 and 0x100 when it is true,
     * to its local copy only.
     */
    public long mDirtyFlags;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root content frame, 1 and 2 the secondary and primary buttons, 3 the
        // bottom navigation and 4 the footer frame; the local field count of 3 covers showFab,
        // meLive and showNav.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[7], (BottomNavigationView) bindings[3], (CoordinatorLayout) bindings[6], (DrawerLayout) bindings[5], (FloatingActionButton) bindings[2], (FloatingActionButton) bindings[1], (FrameLayout) bindings[0], (FrameLayout) bindings[4]);
        this.mDirtyFlags = -1;
        this.bottomNav.setTag(null);
        this.primaryFab.setTag(null);
        this.secondaryFab.setTag(null);
        this.contentFrame.setTag(null);
        this.footerFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 0 showFab, 1 meLive, 2
        // showNav.
        switch (localFieldId) {
            case 0:
                return onChangeShowFab((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelMeLive((LiveData<Me>) object, fieldId);
            case 2:
                return onChangeShowNav((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShowFab(LiveData<Boolean> ShowFab, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMeLive(LiveData<Me> LiveModelMeLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowNav(LiveData<Boolean> ShowNav, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        // Ids 21, 22 and 35 are showFab, viewModel and showNav; an unknown id returns false.
        if (21 == variableId) {
            LiveData<Boolean> showFab = (LiveData<Boolean>) variable;
            // Re-targets the observer for local field 0 to the new LiveData, so its later value
            // changes come back through onFieldChange.
            updateLiveDataRegistration(0, showFab);
            this.mShowFab = showFab;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(21);
            requestRebind();
            result = true;
        } else if (22 == variableId) {
            // The view model itself is not observed; its meLive is registered inside
            // executeBindings.
            this.mViewModel = (FeedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(22);
            requestRebind();
            result = true;
        } else if (35 == variableId) {
            LiveData<Boolean> showNav = (LiveData<Boolean>) variable;
            updateLiveDataRegistration(2, showNav);
            this.mShowNav = showNav;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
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
        LiveData<Boolean> showFab = this.mShowFab;
        FeedViewModel viewModel = this.mViewModel;
        LiveData<Boolean> showNav = this.mShowNav;
        // Read only on a showFab change or full rebind; stays null when showFab is unset, and that
        // value goes straight to the footer frame.
        Boolean showFabGet = (dirtyFlags & 0x11L) != 0L && showFab != null ? showFab.getValue() : null;
        boolean primaryFabVisible = false;
        // Any change other than showFab alone (0x2, 0x4, 0x8 or 0x10) re-evaluates the buttons;
        // safeUnbox turns a missing showNav value into false.
        long navFlags = dirtyFlags & 0x1eL;
        boolean showNavGet;
        if (navFlags != 0L) {
            showNavGet = ViewDataBinding.safeUnbox(showNav != null ? showNav.getValue() : null);
            if (navFlags != 0L) {
                // Select which role-dependent branches have to be evaluated
                if (showNavGet) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                }
            }
        } else {
            showNavGet = false;
        }
        boolean secondaryFabVisible = true;
        boolean roleIsChecker;
        // Entered only when showNav is true this pass. Only then is meLive fetched and registered
        // as local field 1; with showNav false the earlier registration is left as it is.
        if ((0x140L & dirtyFlags) != 0L) {
            LiveData<Me> viewModelMeLive;
            if (viewModel != null) {
                viewModelMeLive = viewModel.getMeLive();
            } else {
                viewModelMeLive = null;
            }
            updateLiveDataRegistration(1, viewModelMeLive);
            Me viewModelMe;
            if (viewModelMeLive != null) {
                viewModelMe = viewModelMeLive.getValue();
            } else {
                viewModelMe = null;
            }
            Role viewModelMeRole;
            if (viewModelMe != null) {
                viewModelMeRole = viewModelMe.getRole();
            } else {
                viewModelMeRole = null;
            }
            // Since the showNav branch sets 0x40 and 0x100 together, the net rule is: role CHECKER
            // shows the primary button, and any other role, including none, shows the secondary
            // one.
            roleIsChecker = (dirtyFlags & 0x100L) != 0L && viewModelMeRole == Role.CHECKER;
            if ((dirtyFlags & 0x40L) == 0L || viewModelMeRole == Role.CHECKER) {
                secondaryFabVisible = false;
            }
        } else {
            secondaryFabVisible = false;
            roleIsChecker = false;
        }
        // Example: showNav true and role CHECKER give primary visible and secondary hidden;
        // showNav false hides both whatever the role.
        long fabFlags = 0x1eL & dirtyFlags;
        if (fabFlags != 0L) {
            if (!showNavGet) {
                secondaryFabVisible = false;
            }
            if (showNavGet) {
                primaryFabVisible = roleIsChecker;
            }
        } else {
            secondaryFabVisible = false;
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // On full rebind only, a null tint list lets the navigation icons draw in their own
            // colors.
            this.bottomNav.setItemIconTintList(null);
        }
        if (fabFlags != 0L) {
            BindingAdapters.setVisibleIf(primaryFab, primaryFabVisible, null);
            BindingAdapters.setVisibleIf(secondaryFab, secondaryFabVisible, null);
        }
        // The footer frame's visibility follows showFab, and changes to showNav or the role never
        // touch it.
        if ((dirtyFlags & 0x11L) != 0L) {
            BindingAdapters.setVisibleIf(footerFrame, showFabGet, null);
        }
    }
}
