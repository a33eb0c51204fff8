package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.diff.BindingAdapters;
import adapters.binding.RecyclerAdapter;
import app.feed.CheckRequestViewModel;

import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.ixdador.client.R;
import com.ixdador.client.fragment.check.ChecksFragment;
import com.ixdador.common.retrofit.model.CheckRequest;
import com.ixdador.common.retrofit.model.PaginatedResponse;

import java.util.List;

/**
 * Binds the check-request list, its empty state and a reversed refresh layout from the view model
 * and the fragment. Each dirty bit's inputs are recomputed under masks that share the full-rebind
 * bit 0x40.
 */
public class ChecksBinding2 extends ChecksBinding {
    // Dirty bits: 1 response, 2 check requests, 4 loading more, 8 refreshing,
    // 0x10 view model, 0x20 fragment, 0x40 full rebind.
    public long dirtyFlags = -1L;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout emptyState;
    public final SwipeRefreshReversedLayout reversedRefresh;

    public ChecksBinding2(p.l.f bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.A(bindingComponent, view, 4, null, null));
    }

    private ChecksBinding2(p.l.f bindingComponent, View view, Object[] bindings) {
        // The 4 equals the localFieldId slots 0-3 that D accepts. bindings[3] is the RecyclerView,
        // and indices 0-2 fill the fields below.
        super(bindingComponent, view, 4, (RecyclerView) bindings[3]);
        recyclerView.setTag(null);
        swipeRefresh = (SwipeRefreshLayout) bindings[0];
        swipeRefresh.setTag(null);
        emptyState = (LinearLayout) bindings[1];
        emptyState.setTag(null);
        reversedRefresh = (SwipeRefreshReversedLayout) bindings[2];
        reversedRefresh.setTag(null);
        view.setTag(p.l.o.a_2.dataBinding, this);
        // Replaces the initial -1 with only the full-rebind bit 0x40.
        p();
    }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // The slots match g: 0 is the response and 1 the check requests (V(0)/V(1)), 2 is loading
        // more and 3 is refreshing (X(2)/X(3)). Only fieldId 0 sets a bit; other fieldIds and
        // unknown slots return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    p.l.j refreshingState = (p.l.j) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                p.l.j loadingMoreState = (p.l.j) object;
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
    public boolean P(int variableId, Object value) {
        // Ids other than 22 and 11 return false and leave the flags untouched.
        if (22 == variableId) {
            viewModel = (CheckRequestViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            f(22);
            super.I();
        } else {
            if (11 != variableId) {
                return false;
            }
            fragment = (ChecksFragment) value;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            f(11);
            super.I();
        }
        return true;
    }

    @Override
    public void g() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while this pass runs survive for the
            // next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckRequestViewModel viewModel = this.viewModel;
        ChecksFragment fragment = this.fragment;
        boolean hasNext;
        boolean empty;
        boolean notEmpty;
        // 0x40 is in every mask here, so a full rebind recomputes and reapplies every view.
        if ((0x77L & flags) != 0L) {
            // 0x75 also holds the loading-more and fragment bits because bindReversedSwipeRefresh
            // takes hasNext together with the fragment's listener and flag. Both sides must keep
            // the same mask.
            if ((flags & 0x75L) != 0L) {
                LiveData responseData;
                if (viewModel != null) {
                    responseData = viewModel.pagedResponse;
                } else {
                    responseData = null;
                }
                V(0, responseData);
                PaginatedResponse response;
                if (responseData != null) {
                    response = (PaginatedResponse) responseData.d();
                } else {
                    response = null;
                }
                if (response != null) {
                    hasNext = response.hasNext();
                } else {
                    hasNext = false;
                }
            } else {
                hasNext = false;
            }
            if ((flags & 0x52L) != 0L) {
                LiveData<List<CheckRequest>> checkRequestsData;
                if (viewModel != null) {
                    checkRequestsData = viewModel.checkRequests;
                } else {
                    checkRequestsData = null;
                }
                V(1, checkRequestsData);
                List<CheckRequest> list;
                if (checkRequestsData != null) {
                    list = checkRequestsData.d();
                } else {
                    list = null;
                }
                // A null list counts as not empty, so the empty state hides and the reversed
                // layout shows. Only a non-null empty list shows the empty state.
                if (list != null) {
                    empty = list.isEmpty();
                } else {
                    empty = false;
                }
                notEmpty = !empty;
            } else {
                // These false defaults never reach the views, because the visibility setters are
                // gated by the same 0x52 mask.
                empty = false;
                notEmpty = false;
            }
        } else {
            empty = false;
            hasNext = false;
            notEmpty = false;
        }
        boolean loadingMore;
        RecyclerAdapter adapter;
        SwipeRefreshLayout.h refreshListener;
        SwipeRefreshReversedLayout.g loadMoreListener;
        boolean refreshing;
        // Each input is computed under the same mask as the setter that consumes it (0x75, 0x60,
        // 0x68). Changing one mask without the other would hand that setter a default false or
        // null.
        if ((0x7dL & flags) != 0L) {
            if ((flags & 0x75L) != 0L) {
                p.l.j loadingMoreState;
                if (fragment != null) {
                    loadMoreListener = (SwipeRefreshReversedLayout.g) fragment.loadMoreListenerLazy.getValue();
                    loadingMoreState = fragment.loadingMore;
                } else {
                    loadingMoreState = null;
                    loadMoreListener = null;
                }
                X(2, loadingMoreState);
                // Without a fragment, loadingMore is false and the load-more listener is null.
                loadingMore = loadingMoreState != null ? loadingMoreState.b : false;
            } else {
                loadingMore = false;
                loadMoreListener = null;
            }
            if ((flags & 0x60L) != 0L && fragment != null) {
                adapter = (RecyclerAdapter) fragment.adapterLazy.getValue();
            } else {
                adapter = null;
            }
            if ((flags & 0x68L) != 0L) {
                p.l.j refreshingState;
                if (fragment != null) {
                    refreshListener = (SwipeRefreshLayout.h) fragment.refreshListenerLazy.getValue();
                    refreshingState = fragment.refreshing;
                } else {
                    refreshingState = null;
                    refreshListener = null;
                }
                X(3, refreshingState);
                if (refreshingState != null) {
                    refreshing = refreshingState.b;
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
        if ((flags & 0x60L) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            BindingAdapters.setupRecyclerView(recyclerView, null, null, p.b.l.a.a_2.b(recyclerView.getContext(), R.drawable.divider_1), Boolean.TRUE, null,
                    adapter, null, null, null, null);
        }
        if ((flags & 0x68L) != 0L) {
            BindingAdapters.bindSwipeRefresh(swipeRefresh, null, null, refreshing, refreshListener, ViewDataBinding.m(swipeRefresh, R.color.color_background),
                    ViewDataBinding.m(swipeRefresh, R.color.color_on_background));
        }
        if ((0x52L & flags) != 0L) {
            BindingAdapters.setVisibleIf(emptyState, empty, null);
            BindingAdapters.setVisibleIf(reversedRefresh, notEmpty, null);
        }
        if ((flags & 0x75L) != 0L) {
            BindingAdapters.bindReversedSwipeRefresh(reversedRefresh, hasNext, null, loadingMore, loadMoreListener, ViewDataBinding.m(reversedRefresh, R.color.color_background),
                    ViewDataBinding.m(reversedRefresh, R.color.color_on_background));
        }
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void p() {
        synchronized (this) {
            // Assigned, not ORed, so pending bits are dropped. This loses nothing, since 0x40 is
            // in every mask.
            dirtyFlags = 64L;
        }
        I();
    }
}
