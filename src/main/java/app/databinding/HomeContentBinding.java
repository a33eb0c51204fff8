/*
 * Binds the home feed screen: a RecyclerView, a top SwipeRefreshLayout and a bottom
 * SwipeRefreshReversedLayout, driven by a FeedViewModel and a HomeFragment. setVariable stores
 * those two inputs and marks bits 0x10 and 0x20, and onFieldChange marks bits 0x1 to 0x8 when a
 * registered LiveData or ObservableBoolean changes. executeBindings snapshots and clears the bits
 * and re-registers the observables it reads. It then reapplies the adapter, the pull-to-refresh
 * state and the load-more state only when their inputs changed. Load more is enabled only when the
 * paged response reports another page and fewer than 30 feeds are held.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.diff.BindingAdapter;
import app.adapter.diff.BindingAdapters;
import app.feed.FeedViewModel;

import com.github.fennoza.android.view.SwipeRefreshReversedLayout;
import com.ixdador.client.R;
import com.ixdador.client.fragment.home.HomeFragment;
import com.ixdador.common.retrofit.model.FeedRequest;
import com.ixdador.common.retrofit.model.PaginatedResponse;

import java.util.List;

public class HomeContentBinding
  extends HomeBindingBase
{
  // 1: feedsLive, 2: feedsPagedLive, 4: isLoadingMore, 8: isFeedsRefreshing,
  // 0x10: requestViewModel, 0x20: homeFragment, 0x40: full rebind
  public long mDirtyFlags = -1L;
  public final SwipeRefreshLayout swipeRefresh;
  public final SwipeRefreshReversedLayout swipeRefreshReversed;
  
  public HomeContentBinding(DataBindingComponent bindingComponent, View root)
  {
    // Three view slots: 0 is the top refresh layout, 1 is the reversed layout, and 2 is the
    // recycler view handed to the base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  
  private HomeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The four local fields match the ids used in onFieldChange and in the registrations in
    // executeBindings: 0 is the feeds LiveData, 1 the paged LiveData, 2 the loading-more flag and
    // 3 the refreshing flag.
    super(bindingComponent, root, 4, (RecyclerView)bindings[2]);
    recyclerView.setTag(null);
    swipeRefresh = ((SwipeRefreshLayout)bindings[0]);
    swipeRefresh.setTag(null);
    swipeRefreshReversed = ((SwipeRefreshReversedLayout)bindings[1]);
    swipeRefreshReversed.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 0x40 alone is enough: every input mask in executeBindings includes it, and the derived
      // 0x80 and 0x100 bits are set during the pass itself.
      mDirtyFlags = 64L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Each case maps a local field to its dirty bit, for example field 3 to 0x8. Only fieldId 0
    // sets a bit; any other fieldId returns false.
    switch (localFieldId)
    {
    default: 
      return false;
    case 3: 
      ObservableBoolean refreshingFlag = (ObservableBoolean)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.mDirtyFlags |= 8L;
          changed = true;
        }
      }
      return changed;
    case 2: 
      ObservableBoolean loadingMoreFlag = (ObservableBoolean)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.mDirtyFlags |= 4L;
          changed = true;
        }
      }
      return changed;
    case 1: 
      LiveData pagedLive = (LiveData)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.mDirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    case 0: 
      LiveData feedsLive = (LiveData)object;
      if (fieldId == 0) {
        synchronized (this)
        {
          this.mDirtyFlags |= 1L;
          changed = true;
        }
      }
      return changed;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Id 22 is the view model (0x10) and id 11 is the fragment (0x20); any other id returns false
    // without touching state.
    if (22 == variableId)
    {
      requestViewModel = (FeedViewModel)variable;
      synchronized (this)
      {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(22);
      super.requestRebind();
    }
    else
    {
      if (11 != variableId) {
        return false;
      }
      homeFragment = (HomeFragment)variable;
      synchronized (this)
      {
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
    }
    return true;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FeedViewModel requestViewModel = this.requestViewModel;
    HomeFragment homeFragment = this.homeFragment;
    boolean loadMoreEnabled = false;
    // 0x77 is every input except the refreshing flag (0x8), because the paged response and the
    // load-more layout depend on both variables, both LiveData and the loading-more flag.
    long pagedDirty = dirtyFlags & 0x77L;
    boolean hasNext;
    if (pagedDirty != 0L)
    {
      LiveData pagedLive;
      if (requestViewModel != null) {
        pagedLive = requestViewModel.getFeedsPagedLive();
      } else {
        pagedLive = null;
      }
      // Re-registering on every dirty pass moves local field 1 to whatever LiveData the view model
      // now returns.
      updateLiveDataRegistration(1, pagedLive);
      PaginatedResponse response;
      if (pagedLive != null) {
        response = (PaginatedResponse)pagedLive.getValue();
      } else {
        response = null;
      }
      if (response != null) {
        hasNext = response.hasNext();
      } else {
        hasNext = false;
      }
      if (pagedDirty != 0L)
      {
        // Records which branch was taken: 0x100 when another page exists, 0x80 otherwise. Only
        // 0x100 is tested later, to decide whether the feed count is read.
        if (hasNext) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
    }
    else
    {
      hasNext = false;
    }
    boolean loadingMore;
    boolean refreshing;
    SwipeRefreshLayout.OnRefreshListener refreshListener;
    SwipeRefreshReversedLayout.g scrollListener;
    BindingAdapter feedsAdapter;
    // 0x7F covers every input bit.
    if ((dirtyFlags & 0x7FL) != 0L)
    {
      if ((dirtyFlags & 0x77L) != 0L)
      {
        ObservableBoolean isLoadingMore;
        if (homeFragment != null)
        {
          scrollListener = homeFragment.getScrollListener();
          isLoadingMore = homeFragment.isLoadingMore();
        }
        else
        {
          scrollListener = null;
          isLoadingMore = null;
        }
        // Registering field 2 makes a later flip of the fragment's loading-more flag reach
        // onFieldChange and set bit 0x4.
        updateRegistration(2, isLoadingMore);
        if (isLoadingMore != null) {
          loadingMore = isLoadingMore.get();
        } else {
          loadingMore = false;
        }
      }
      else
      {
        scrollListener = null;
        loadingMore = false;
      }
      // The adapter comes from the fragment alone, so it is fetched only when the fragment bit or
      // the full-rebind bit is set.
      if ((dirtyFlags & 0x60L) != 0L && homeFragment != null) {
        feedsAdapter = homeFragment.getFeedsAdapter();
      } else {
        feedsAdapter = null;
      }
      // 0x68 is the refreshing flag, the fragment or full rebind; the top refresh layout does not
      // depend on the view model.
      if ((dirtyFlags & 0x68L) != 0L)
      {
        ObservableBoolean isFeedsRefreshing;
        if (homeFragment != null)
        {
          refreshListener = homeFragment.getRefreshListener();
          isFeedsRefreshing = homeFragment.isFeedsRefreshing();
        }
        else
        {
          isFeedsRefreshing = null;
          refreshListener = null;
        }
        updateRegistration(3, isFeedsRefreshing);
        if (isFeedsRefreshing != null) {
          refreshing = isFeedsRefreshing.get();
        } else {
          refreshing = false;
        }
      }
      else
      {
        refreshing = false;
        refreshListener = null;
      }
    }
    else
    {
      refreshing = false;
      loadingMore = false;
      refreshListener = null;
      scrollListener = null;
      feedsAdapter = null;
    }
    boolean belowPageSize;
    // The feed list is read and observed only when hasNext was true in this pass; with no next
    // page the size test is skipped.
    if ((dirtyFlags & 0x100L) != 0L)
    {
      LiveData<List<FeedRequest>> feedsLive;
      if (requestViewModel != null) {
        feedsLive = requestViewModel.getFeedsLive();
      } else {
        feedsLive = null;
      }
      updateLiveDataRegistration(0, feedsLive);
      List<FeedRequest> feeds;
      if (feedsLive != null) {
        feeds = feedsLive.getValue();
      } else {
        feeds = null;
      }
      // Example: 12 feeds gives true, 30 or more gives false, and a null list counts as 0 feeds
      // and gives true.
      belowPageSize = (feeds != null ? feeds.size() : 0) < 30;
    }
    else
    {
      belowPageSize = false;
    }
    long reversedDirty = 0x77L & dirtyFlags;
    // loadMoreEnabled stays false unless a next page exists and the list holds fewer than 30
    // feeds.
    if (reversedDirty != 0L && hasNext) {
      loadMoreEnabled = belowPageSize;
    }
    if ((dirtyFlags & 0x60L) != 0L) {
      // Only the adapter is passed; every other option is null.
      BindingAdapters.setupRecyclerView(recyclerView, null, null, null, null, null, feedsAdapter, null, null, null, null);
    }
    if ((dirtyFlags & 0x68L) != 0L) {
      BindingAdapters.setupSwipeRefresh(swipeRefresh, null, null, refreshing, refreshListener, ViewDataBinding.getColorFromResource(swipeRefresh, R.color.color_background), ViewDataBinding.getColorFromResource(swipeRefresh, R.color.color_on_background));
    }
    if (reversedDirty != 0L) {
      // Receives the load-more enablement, the loading-more state and the fragment's scroll
      // listener, with the same background and on-background colors as the top layout.
      BindingAdapters.setupSwipeRefreshReversed(swipeRefreshReversed, loadMoreEnabled, null, loadingMore, scrollListener, ViewDataBinding.getColorFromResource(swipeRefreshReversed, R.color.color_background), ViewDataBinding.getColorFromResource(swipeRefreshReversed, R.color.color_on_background));
    }
  }
}
