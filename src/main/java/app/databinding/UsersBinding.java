/*
 * Binds a user list screen: a RecyclerView with a divider, a status text, an empty-state
 * container, a pull-to-refresh layout and a reversed load-more layout. Two view-model LiveData
 * values (users and a paged response) and two fragment ObservableBooleans (refreshing and loading)
 * are observed as fields 0 to 3, while the view model, fragment and two Boolean flags arrive
 * through setVariable. Each change sets a dirty bit, and executeBindings recomputes and applies
 * only the groups whose inputs changed, registering on whatever observables the current view model
 * and fragment return.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.ixdador.client.R;
import com.ixdador.client.fragment.check.UsersFragment;
import com.ixdador.common.retrofit.model.PaginatedResponse;
import com.ixdador.common.retrofit.model.UserStat;

import app.adapter.diff.BindingAdapter;
import app.adapter.diff.BindingAdapters;
import app.feed.FeedViewModel;

import java.util.List;

public class UsersBinding extends UsersBaseBinding {

    public final TextView statusText;

    public final LinearLayout emptyContainer;
    public final SwipeRefreshReversedLayout reversedRefreshLayout;
    public final LinearLayout headerContainer;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Replaced by 0x100 in the constructor's invalidateAll before any bind.
     */
    public long mDirtyFlags = -1L;

    public UsersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private UsersBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // Slot 5 is the RecyclerView handed to the base class as list; the four observed fields
        // match ids 0 to 3 registered in executeBindings.
        super(bindingComponent, root, 4, (RecyclerView) os[5]);
        list.setTag(null);
        headerContainer = (LinearLayout) os[0];
        headerContainer.setTag(null);
        statusText = (TextView) os[1];
        statusText.setTag(null);
        refreshLayout = (SwipeRefreshLayout) os[2];
        refreshLayout.setTag(null);
        emptyContainer = (LinearLayout) os[3];
        emptyContainer.setTag(null);
        reversedRefreshLayout = (SwipeRefreshReversedLayout) os[4];
        reversedRefreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeFlags) {
        // Field ids map to bits: 0 paged LiveData to 0x1, 1 refreshing to 0x2, 2 users LiveData to
        // 0x4, 3 loading to 0x8; each handler acts only on flag 0, a whole-value change, and
        // returns true to request a rebind.
        switch (fieldId) {
            case 0:
                return onChangeViewModelUsersPagedLiveData((LiveData) object, fieldChangeFlags);

            case 1:
                return onChangeFragmentRefreshingObservable((ObservableBoolean) object, fieldChangeFlags);
            case 2:
                return onChangeViewModelUsersLiveData((LiveData) object, fieldChangeFlags);
            case 3:
                return onChangeFragmentLoadingObservable((ObservableBoolean) object, fieldChangeFlags);
        }
        return false;
    }

    private boolean onChangeViewModelUsersLiveData(LiveData<List<UserStat>> object, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableBoolean.set reports its change with flag 0, so each new value reaches the branch
     * that marks the bit.
     */
    private boolean onChangeFragmentRefreshingObservable(ObservableBoolean object, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUsersPagedLiveData(LiveData object, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragmentLoadingObservable(ObservableBoolean object, int fieldChangeFlags) {
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Variables map to bits: view model 0x10, isLoadingMore 0x20, isEmptyState 0x40, fragment
        // 0x80; unknown ids return false without touching the flags.
        if (22 == variableId) {
            viewModel = (FeedViewModel) object;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else if (36 == variableId) {
            isLoadingMore = (Boolean) object;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(36);
            super.requestRebind();
        } else if (33 == variableId) {
            isEmptyState = (Boolean) object;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(33);
            super.requestRebind();
        } else if (11 == variableId) {
            fragment = (UsersFragment) object;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so changes made during binding set fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1-0x8 track the observed fields, 0x10-0x80 the bound variables, 0x100 the initial bind
        LiveData<List<UserStat>> viewModelUsersLiveData = null;
        LiveData viewModelUsersPagedLiveData = null;
        boolean reversedRefreshLayoutIntegerHasNext = false;

        Boolean isLoadingMore = this.isLoadingMore;
        Boolean isEmptyState = this.isEmptyState;
        View.OnClickListener fragmentOnUpdateuserlist = null;
        BindingAdapter fragmentAdapter = null;
        SwipeRefreshLayout.OnRefreshListener fragmentOnRefreshListener = null;
        ObservableBoolean fragmentRefreshingObservable = null;
        boolean refreshLayoutIntegerRefreshing = false;
        FeedViewModel viewModel = this.viewModel;

        SwipeRefreshReversedLayout.g fragmentOnLoadMoreListener = null;


        ObservableBoolean fragmentLoadingObservable = null;
        boolean reversedRefreshLayoutLoading = false;

        boolean emptyContainerBoolean = false;

        boolean refreshLayoutIntegerEmptyContainer = false;
        UsersFragment fragment = this.fragment;
        boolean notLoadingMore = false;
        List<UserStat> usersLiveDataItems = null;

        // 0x19d is the union of the two view-model masks below, so the view model is consulted
        // only when one of them needs it.
        if ((dirtyFlags & 0x19dL) != 0) {
            // 0x199 covers the paged LiveData, the loading observable, view model, fragment and
            // full bind, which are all inputs of the reversed layout setup, so any of them
            // recomputes hasNext.
            if ((dirtyFlags & 0x199L) != 0) {
                if (viewModel != null) {
                    viewModelUsersPagedLiveData = viewModel.getUsersPagedLive();
                }
                // Moves field 0 onto the paged LiveData of the current view model; a null view
                // model unregisters it.
                updateLiveDataRegistration(0, viewModelUsersPagedLiveData);


                if (viewModelUsersPagedLiveData != null) {
                    PaginatedResponse viewModelUsersPagedLiveGetValue = (PaginatedResponse) viewModelUsersPagedLiveData.getValue();
                    // With no value yet, hasNext stays false.
                    if (viewModelUsersPagedLiveGetValue != null) {
                        reversedRefreshLayoutIntegerHasNext = viewModelUsersPagedLiveGetValue.hasNext();
                    }
                }
            }
            // 0x114 is users LiveData, view model or full bind.
            if ((dirtyFlags & 0x114L) != 0) {
                if (viewModel != null) {
                    viewModelUsersLiveData = viewModel.getUsersLive();
                }
                updateLiveDataRegistration(2, viewModelUsersLiveData);


                if (viewModelUsersLiveData != null) {
                    usersLiveDataItems = viewModelUsersLiveData.getValue();
                }
                // A null list leaves the empty flag false, so it is treated like a non-empty list:
                // the empty container gets false and the reversed layout true. An empty list gives
                // the opposite.
                if (usersLiveDataItems != null) {
                    emptyContainerBoolean = usersLiveDataItems.isEmpty();
                }
                refreshLayoutIntegerEmptyContainer = !emptyContainerBoolean;
            }
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            // safeUnbox turns a null isLoadingMore into false, so an unset flag yields
            // notLoadingMore true.
            notLoadingMore = !safeUnbox(isLoadingMore);
        }

        // 0x1bb is the union of the four fragment masks below.
        if ((dirtyFlags & 0x1bbL) != 0) {

            // 0x180 is fragment or full bind.
            if ((dirtyFlags & 0x180L) != 0) {

                if (fragment != null) {
                    fragmentOnUpdateuserlist = fragment.getOnRowClickListener();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (fragment != null) {
                    fragmentAdapter = (BindingAdapter) fragment.getAdapter();
                }
            }

            // 0x182 adds the refreshing observable, so a refreshing change re-reads the swipe
            // listener as well, since setupSwipeRefresh takes both together.
            if ((dirtyFlags & 0x182L) != 0) {
                if (fragment != null) {
                    fragmentOnRefreshListener = (SwipeRefreshLayout.OnRefreshListener) fragment.getSwipeListener();
                    fragmentRefreshingObservable = fragment.isRefreshing();
                }
                // Field 1 follows the fragment's current refreshing observable; with no fragment
                // it is unregistered and refreshing stays false.
                updateRegistration(1, fragmentRefreshingObservable);


                if (fragmentRefreshingObservable != null) {
                    refreshLayoutIntegerRefreshing = fragmentRefreshingObservable.get();
                }
            }
            // Same 0x199 mask as hasNext, so a paged-data change also re-reads the load-more
            // listener and loading state that setupSwipeRefreshReversed takes alongside it.
            if ((dirtyFlags & 0x199L) != 0) {
                if (fragment != null) {
                    fragmentOnLoadMoreListener = (SwipeRefreshReversedLayout.g) fragment.getScrollListener();
                    fragmentLoadingObservable = fragment.isReversedRefreshing();
                }
                // Field 3 follows the fragment's loading observable in the same way.
                updateRegistration(3, fragmentLoadingObservable);


                if (fragmentLoadingObservable != null) {
                    reversedRefreshLayoutLoading = fragmentLoadingObservable.get();
                }
            }

        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            RecyclerView list = this.list;
            // The adapter and the not-loading-more flag are applied together under 0x1a0
            // (isLoadingMore, fragment or full bind); the divider drawable is loaded again on each
            // such pass.
            BindingAdapters.setupRecyclerView(list, null, null, AppCompatResources.getDrawable(list.getContext(), R.drawable.divider_1), notLoadingMore, null, fragmentAdapter, null, null, null, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            statusText.setOnClickListener(fragmentOnUpdateuserlist);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // isEmptyState is passed boxed, so it is null until that variable is set.
            BindingAdapters.setVisibleIf(statusText, isEmptyState, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Both colours are resolved from the layout's own context on every pass through this
            // branch.
            BindingAdapters.setupSwipeRefresh(refreshLayout, null, null, refreshLayoutIntegerRefreshing, fragmentOnRefreshListener, getColorFromResource(refreshLayout, R.color.color_background), getColorFromResource(refreshLayout, R.color.color_on_background));
        }
        if ((dirtyFlags & 0x114L) != 0) {
            BindingAdapters.setVisibleIf(emptyContainer, emptyContainerBoolean, null);
            BindingAdapters.setVisibleIf(reversedRefreshLayout, refreshLayoutIntegerEmptyContainer, null);
        }
        if ((dirtyFlags & 0x199L) != 0) {
            BindingAdapters.setupSwipeRefreshReversed(reversedRefreshLayout, reversedRefreshLayoutIntegerHasNext, null, reversedRefreshLayoutLoading, fragmentOnLoadMoreListener, getColorFromResource(reversedRefreshLayout, R.color.color_background), getColorFromResource(reversedRefreshLayout, R.color.color_on_background));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, as it holds no included bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask used in executeBindings contains 0x100, so a full invalidate recomputes
            // and reapplies everything.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

}
