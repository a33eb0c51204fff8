/*
 * Binds the requests screen: an outer swipe-to-refresh layout, an empty-state view, a load-more
 * button, and a reversed swipe layout around the RecyclerView. Data comes from two viewModel
 * LiveData sources, the request list and the paged response, and from two fragment
 * ObservableBooleans, refreshing and loading. Each source is observed in its own slot, and its
 * change sets one dirty bit; setting viewModel or fragment sets 0x10 or 0x20. executeBindings
 * clears the bits under the lock, recomputes the values whose masks meet them and pushes them to
 * the views through BindingAdapters. Whether the list is empty decides between the empty view and
 * the list.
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

import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.google.android.material.button.MaterialButton;
import com.ixdador.client.R;
import com.ixdador.client.fragment.request.RequestsFragment;
import com.ixdador.common.retrofit.model.CheckRequest;
import com.ixdador.common.retrofit.model.PaginatedResponse;

import java.util.List;

import app.adapter.diff.BindingAdapter;
import app.adapter.diff.BindingAdapters;
import app.feed.FeedViewModel;

public class RequestsFragmentBinding extends RecyclerBindingBase {


    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout emptyView;
    public final MaterialButton loadMoreButton;
    public final SwipeRefreshReversedLayout recyclerSwipe;
    /**
     * Bits: 0x1 is the paged LiveData, 0x2 the request-list LiveData, 0x4 isRefreshing, 0x8
     * isLoading, 0x10 viewModel, 0x20 fragment and 0x40 a full invalidate.
     */
    public long mDirtyFlags = -1;

    public RequestsFragmentBinding(DataBindingComponent binding, View variable) {
        // Five tagged views and no includes: the root swipe layout, the empty view, the load-more
        // button, the reversed swipe layout and the RecyclerView at index 4.
        this(binding, variable, mapBindings(binding, variable, 5, null, null));
    }

    private RequestsFragmentBinding(DataBindingComponent binding, View variable, Object[] bindings) {
        // Four observer slots: 0 and 1 for the viewModel LiveData, 2 and 3 for the fragment flags.
        super(binding, variable, 4, (RecyclerView) bindings[4]);
        this.recyclerView.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.emptyView = (LinearLayout) bindings[1];
        this.emptyView.setTag(null);
        this.loadMoreButton = (MaterialButton) bindings[2];
        this.loadMoreButton.setTag(null);
        this.recyclerSwipe = (SwipeRefreshReversedLayout) bindings[3];
        this.recyclerSwipe.setTag(null);


        variable.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Ids are 22 for viewModel and 11 for fragment, and unknown ids return false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (22 == variableId) {
            this.viewModel = (FeedViewModel) variable;
            synchronized (this) {

                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(22);

            super.requestRebind();
        } else if (11 == variableId) {
            this.fragment = (RequestsFragment) variable;
            synchronized (this) {

                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(11);

            super.requestRebind();
        } else {

            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedViewModel viewModel = this.viewModel;
        RequestsFragment fragment = this.fragment;
        boolean requestsPagedValueHasNext;
        boolean requestsEmpty;
        boolean requestsNotEmpty;


        // 0x77 covers every source except isLoading (0x8), which is read in the fragment block
        // below.
        if ((dirtyFlags & 0x77L) != 0) {


            // The same 0x75 mask gates the setupSwipeRefreshReversed call, whose arguments include
            // both hasNext and the fragment's refreshing flag.
            if ((dirtyFlags & 0x75L) != 0) {

                LiveData requestsPagedLive;
                if (viewModel != null) {
                    requestsPagedLive = viewModel.getRequestsPagedLive();
                } else {
                    requestsPagedLive = null;
                }


                // Slot 0 follows the current paged LiveData, and passing null drops the previous
                // registration.
                updateLiveDataRegistration(0, requestsPagedLive);


                PaginatedResponse value;
                if (requestsPagedLive != null) {
                    value = (PaginatedResponse) requestsPagedLive.getValue();
                } else {
                    value = null;
                }


                // No viewModel, LiveData or value gives hasNext = false.
                if (value != null) {
                    requestsPagedValueHasNext = value.hasNext();
                } else {
                    requestsPagedValueHasNext = false;
                }
            } else {
                requestsPagedValueHasNext = false;
            }

            // 0x52 = full invalidate | viewModel | request-list change.
            if ((dirtyFlags & 0x52L) != 0) {

                LiveData<List<CheckRequest>> requestsLive;
                if (viewModel != null) {
                    requestsLive = viewModel.getRequestsLive();
                } else {
                    requestsLive = null;
                }


                updateLiveDataRegistration(1, requestsLive);


                List<CheckRequest> requests;
                if (requestsLive != null) {
                    requests = requestsLive.getValue();
                } else {
                    requests = null;
                }


                // A null list counts as not empty, so the list is shown and the empty view hidden.
                // Example: [] gives requestsEmpty true and requestsNotEmpty false, showing the
                // empty view.
                if (requests != null) {
                    requestsEmpty = requests.isEmpty();
                } else {
                    requestsEmpty = false;
                }
                requestsNotEmpty = !requestsEmpty;
            } else {
                requestsEmpty = false;
                requestsNotEmpty = false;
            }
        } else {
            requestsEmpty = false;
            requestsPagedValueHasNext = false;
            requestsNotEmpty = false;
        }

        View.OnClickListener retryClickListener;
        boolean isRefreshingValue;
        SwipeRefreshReversedLayout.g reversedRefreshListener;
        BindingAdapter adapter;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        boolean isLoadingValue;
        // 0x7d is every bit except the request-list bit 0x2, which no fragment value depends on.
        if ((dirtyFlags & 0x7dL) != 0) {

            // 0x60 = full invalidate | fragment. A null fragment gives null for both the listener
            // and the adapter.
            if ((dirtyFlags & 0x60L) != 0 && fragment != null) {
                retryClickListener = fragment.getRetryClickListener();
                adapter = (BindingAdapter) fragment.getAdapter();
            } else {
                adapter = null;
                retryClickListener = null;
            }

            if ((dirtyFlags & 0x75L) != 0) {

                ObservableBoolean isRefreshing;
                if (fragment != null) {
                    reversedRefreshListener = (SwipeRefreshReversedLayout.g) fragment.getReversedRefreshListener();
                    isRefreshing = fragment.isRefreshing();
                } else {
                    reversedRefreshListener = null;
                    isRefreshing = null;
                }


                // Slot 2 observes the fragment's isRefreshing. A change arrives as
                // onFieldChange(2, ...) and sets 0x4.
                updateRegistration(2, isRefreshing);


                if (isRefreshing != null) {
                    isRefreshingValue = isRefreshing.get();
                } else {
                    isRefreshingValue = false;
                }
            } else {
                reversedRefreshListener = null;
                isRefreshingValue = false;
            }

            // 0x68 = full invalidate | fragment | isLoading.
            if ((dirtyFlags & 0x68L) != 0) {

                ObservableBoolean isLoading;
                if (fragment != null) {
                    refreshListener = (SwipeRefreshLayout.OnRefreshListener) fragment.getRefreshListener();
                    isLoading = fragment.isLoading();
                } else {
                    isLoading = null;
                    refreshListener = null;
                }


                // Slot 3 observes isLoading. A null fragment drops the registration and gives
                // false.
                updateRegistration(3, isLoading);


                if (isLoading != null) {
                    isLoadingValue = isLoading.get();
                } else {
                    isLoadingValue = false;
                }
            } else {
                isLoadingValue = false;
                refreshListener = null;
            }
        } else {
            isRefreshingValue = false;
            isLoadingValue = false;
            retryClickListener = null;
            reversedRefreshListener = null;
            adapter = null;
            refreshListener = null;
        }


        // The adapter, the divider drawable (loaded from the RecyclerView's context) and the retry
        // listener are rebuilt only on a full invalidate or a new fragment.
        if ((dirtyFlags & 0x60L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            BindingAdapters.setupRecyclerView(recyclerView, null, null, AppCompatResources.getDrawable(recyclerView.getContext(), R.drawable.divider_1), Boolean.TRUE, null, adapter, null, null, null, null);

            this.loadMoreButton.setOnClickListener(retryClickListener);
        }

        if ((dirtyFlags & 0x68L) != 0) {

            // The loading flag and the refresh listener go to the outer swipe layout, with two
            // colours read from resources through the view.
            BindingAdapters.setupSwipeRefresh(this.swipeRefresh, null, null, isLoadingValue, refreshListener, ViewDataBinding.getColorFromResource(this.swipeRefresh, R.color.color_background), ViewDataBinding.getColorFromResource(this.swipeRefresh, R.color.color_on_background));
        }

        if ((dirtyFlags & 0x52L) != 0) {

            // The two flags always come from the same computation and are always opposite. The
            // empty view shows only for a non-null empty list.
            BindingAdapters.setVisibleIf(this.emptyView, requestsEmpty, null);

            BindingAdapters.setVisibleIf(this.recyclerSwipe, requestsNotEmpty, null);
        }

        if ((dirtyFlags & 0x75L) != 0) {

            // Gets the paged hasNext, the refreshing flag and the fragment's reversed listener,
            // with the same colour pair as the outer swipe layout.
            BindingAdapters.setupSwipeRefreshReversed(this.recyclerSwipe, requestsPagedValueHasNext, null, isRefreshingValue, reversedRefreshListener, ViewDataBinding.getColorFromResource(this.recyclerSwipe, R.color.color_background), ViewDataBinding.getColorFromResource(this.recyclerSwipe, R.color.color_on_background));
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40, which every mask includes, so the next pass rebinds all views.
            mDirtyFlags = 0x40L;
        }

        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slots match the registrations in executeBindings: 0 is the paged LiveData, 1 the request
        // list, 2 isRefreshing and 3 isLoading.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRequestsPagedLive((LiveData) object, fieldId);

            case 1:
                return onChangeViewModelRequestsLive((LiveData<List<CheckRequest>>) object, fieldId);

            case 2:
                return onChangeFragmentIsRefreshing((ObservableBoolean) object, fieldId);

            case 3:
                return onChangeFragmentIsLoading((ObservableBoolean) object, fieldId);

            default:
                return false;
        }

    }

    private boolean onChangeViewModelRequestsPagedLive(LiveData requestsPagedLive, int fieldId) {

        // Only fieldId 0 sets the bit. A true return makes the base class request a rebind.
        if ((fieldId == 0)) {

            synchronized (this) {

                // 0x1 reaches the 0x75 mask, refreshing hasNext and the reversed swipe layout.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;

    }

    private boolean onChangeViewModelRequestsLive(LiveData<List<CheckRequest>> requestsLive, int fieldId) {

        if ((fieldId == 0)) {

            synchronized (this) {

                // 0x2 reaches the 0x52 mask, which works out the empty state again.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;

    }

    private boolean onChangeFragmentIsRefreshing(ObservableBoolean isRefreshing, int fieldId) {


        if ((fieldId == 0)) {

            synchronized (this) {

                // 0x4 reaches 0x75, so hasNext is re-read along with the refreshing flag.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;

    }

    private boolean onChangeFragmentIsLoading(ObservableBoolean isLoading, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                // 0x8 reaches only 0x68, updating the outer swipe layout.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;

    }
}
