/*
 * Binds a list screen of check requests: a RecyclerView, a pull-to-refresh layout, a reversed
 * refresh layout for loading further pages, and an empty-state view. setVariable stores the view
 * model and fragment and sets dirty bits, while LiveData and ObservableBoolean changes come back
 * through onFieldChange and set their own bits. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose mask matches. Observer registrations are renewed
 * whenever their mask matches, so swapping the view model or fragment moves the observers to the
 * new objects.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.diff.BindingAdapter;
import app.adapter.diff.BindingAdapters;
import app.feed.CheckRequestViewModel;

import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.ixdador.client.R;
import com.ixdador.client.fragment.check.ChecksFragment;
import com.ixdador.common.retrofit.model.CheckRequest;
import com.ixdador.common.retrofit.model.PaginatedResponse;

import java.util.List;

public class ChecksBinding2 extends ChecksBinding {
    // Dirty bits: 1 response, 2 check requests, 4 loading more, 8 refreshing,
    // 0x10 view model, 0x20 fragment, 0x40 full rebind.
    public long dirtyFlags = -1L;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout emptyState;
    public final SwipeRefreshReversedLayout reversedRefresh;

    /**
     * Maps the four bound views out of the inflated layout, with no included layouts and no views
     * found by id alone, and hands the array to the private constructor.
     */
    public ChecksBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ChecksBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 equals the localFieldId slots 0-3 that onFieldChange accepts. bindings[3] is the RecyclerView,
        // and indices 0-2 fill the fields below.
        super(bindingComponent, view, 4, (RecyclerView) bindings[3]);
        // Clears the tags that mapBindings used to find each bound view.
        CheckList.setTag(null);
        swipeRefresh = (SwipeRefreshLayout) bindings[0];
        swipeRefresh.setTag(null);
        emptyState = (LinearLayout) bindings[1];
        emptyState.setTag(null);
        reversedRefresh = (SwipeRefreshReversedLayout) bindings[2];
        reversedRefresh.setTag(null);
        // Tagging the root view with this instance lets a later lookup of the binding for this
        // view return it instead of binding the view again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // The slots match executeBindings: 0 is the response and 1 the check requests
        // (updateLiveDataRegistration), 2 is loading more and 3 is refreshing (updateRegistration). Only fieldId 0 sets a bit; other fieldIds and
        // unknown slots return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    // Example: when the fragment's refreshing flag flips, slot 3 arrives with
                    // fieldId 0 and bit 8 is set. The next pass then runs only the 0x68 work,
                    // which is the swipe-refresh setup.
                    ObservableBoolean refreshingState = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                ObservableBoolean loadingMoreState = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData checkRequestsData = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData responseData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 22 takes the view model and id 11 the fragment. Any other id returns false,
        // so the caller knows this layout has no such variable. Each accepted value sets its dirty
        // bit before requestRebind, so the scheduled pass sees it.
        if (22 == variableId) {
            mViewModel = (CheckRequestViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else {
            if (11 != variableId) {
                return false;
            }
            mFragment = (ChecksFragment) value;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and clearing the bits in one locked step means a change that lands during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckRequestViewModel viewModel = this.mViewModel;
        ChecksFragment fragment = this.mFragment;
        boolean hasNext;
        boolean empty;
        boolean notEmpty;
        // 0x77 is every bit except refreshing (8). A change to refreshing alone needs neither
        // hasNext nor the empty flags, which then stay false and are never written.
        if ((0x77L & flags) != 0L) {
            // 0x75 also holds the loading-more and fragment bits because setupSwipeRefreshReversed
            // takes hasNext together with the fragment's listener and flag. Both sides must keep
            // the same mask.
            if ((flags & 0x75L) != 0L) {
                LiveData responseData;
                if (viewModel != null) {
                    responseData = viewModel.getUserRequestsPaginatedResponseLive();
                } else {
                    responseData = null;
                }
                // Points observer slot 0 at the current response LiveData. With no view model it
                // passes null, which drops the earlier observation, so the old view model's
                // response stops triggering passes.
                updateLiveDataRegistration(0, responseData);
                PaginatedResponse response;
                if (responseData != null) {
                    response = (PaginatedResponse) responseData.getValue();
                } else {
                    response = null;
                }
                // With no view model or no response value yet, hasNext is false.
                if (response != null) {
                    hasNext = response.hasNext();
                } else {
                    hasNext = false;
                }
            } else {
                hasNext = false;
            }
            // 0x52 is the request list, view model and full-rebind bits, so pagination and refresh
            // changes skip the list lookup.
            if ((flags & 0x52L) != 0L) {
                LiveData<List<CheckRequest>> checkRequestsData;
                if (viewModel != null) {
                    checkRequestsData = viewModel.getUserRequestsLive();
                } else {
                    checkRequestsData = null;
                }
                // Slot 1 follows the view model's request list, so a new list value returns
                // through onFieldChange as bit 2.
                updateLiveDataRegistration(1, checkRequestsData);
                List<CheckRequest> list;
                if (checkRequestsData != null) {
                    list = checkRequestsData.getValue();
                } else {
                    list = null;
                }
                // A null list counts as not empty: empty is false and notEmpty true, so before the
                // first value arrives the empty state is hidden and the reversed layout shown. An
                // empty list gives empty true and notEmpty false.
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    empty = false;
                }
                notEmpty = !empty;
            } else {
                empty = false;
                notEmpty = false;
            }
        } else {
            empty = false;
            hasNext = false;
            notEmpty = false;
        }
        boolean loadingMore;
        BindingAdapter adapter;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        SwipeRefreshReversedLayout.g loadMoreListener;
        boolean refreshing;
        // 0x7d is every bit except the request list (2). Example: a list-only change with flags 2
        // skips all fragment lookups here and leaves only the visibility pair to run below.
        if ((0x7dL & flags) != 0L) {
            if ((flags & 0x75L) != 0L) {
                ObservableBoolean loadingMoreState;
                if (fragment != null) {
                    loadMoreListener = fragment.getScrollListener();
                    loadingMoreState = fragment.isReversedRefreshing();
                } else {
                    loadingMoreState = null;
                    loadMoreListener = null;
                }
                // Slot 2 follows the fragment's loading-more flag. With no fragment the flag is
                // false and the scroll listener is null.
                updateRegistration(2, loadingMoreState);
                loadingMore = loadingMoreState != null ? loadingMoreState.get() : false;
            } else {
                loadingMore = false;
                loadMoreListener = null;
            }
            // The adapter is read only on a fragment change or a full rebind (0x60), which is the
            // same mask as the recycler setup below.
            if ((flags & 0x60L) != 0L && fragment != null) {
                adapter = fragment.getAdapter();
            } else {
                adapter = null;
            }
            // 0x68 is refreshing, fragment and full rebind. The swipe listener and the refreshing
            // state are both read from the same fragment.
            if ((flags & 0x68L) != 0L) {
                ObservableBoolean refreshingState;
                if (fragment != null) {
                    refreshListener = fragment.getSwipeListener();
                    refreshingState = fragment.isRefreshing();
                } else {
                    refreshingState = null;
                    refreshListener = null;
                }
                updateRegistration(3, refreshingState);
                if (refreshingState != null) {
                    refreshing = refreshingState.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
                refreshListener = null;
            }
        } else {
            loadingMore = false;
            refreshing = false;
            adapter = null;
            refreshListener = null;
            loadMoreListener = null;
        }
        // Reattaches the fragment's adapter together with the divider_1 drawable from the
        // RecyclerView's context. With no fragment, the adapter argument is null.
        if ((flags & 0x60L) != 0L) {
            RecyclerView recyclerView = this.CheckList;
            BindingAdapters.setupRecyclerView(recyclerView, null, null, AppCompatResources.getDrawable(recyclerView.getContext(), R.drawable.divider_1), Boolean.TRUE, null,
                    adapter, null, null, null, null);
        }
        if ((flags & 0x68L) != 0L) {
            // Applies the refreshing state and swipe listener, with background and on-background
            // colors read from the layout's resources on each call.
            BindingAdapters.setupSwipeRefresh(swipeRefresh, null, null, refreshing, refreshListener, ViewDataBinding.getColorFromResource(swipeRefresh, R.color.color_background),
                    ViewDataBinding.getColorFromResource(swipeRefresh, R.color.color_on_background));
        }
        // The two calls always receive opposite values because notEmpty is derived as the negation
        // of empty in the same block.
        if ((0x52L & flags) != 0L) {
            BindingAdapters.setVisibleIf(emptyState, empty, null);
            BindingAdapters.setVisibleIf(reversedRefresh, notEmpty, null);
        }
        if ((flags & 0x75L) != 0L) {
            // With no response, hasNext is false. With no fragment, the loading flag is false and
            // the listener is null.
            BindingAdapters.setupSwipeRefreshReversed(reversedRefresh, hasNext, null, loadingMore, loadMoreListener, ViewDataBinding.getColorFromResource(reversedRefresh, R.color.color_background),
                    ViewDataBinding.getColorFromResource(reversedRefresh, R.color.color_on_background));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the all-ones starting value.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in. 0x40 alone is enough because every mask
            // in executeBindings contains it.
            dirtyFlags = 64L;
        }
        requestRebind();
    }
}
