/*
 * Keeps the home search list and its two refresh layouts in step with the search fragment and the
 * feed view model. Setters and observed fields only set dirty bits and ask for a rebind.
 * executeBindings then takes a snapshot of the bits and updates only the views whose masks match.
 * Three fields are watched and report back through onFieldChange: the paged LiveData and the
 * fragment's loading and refresh flags. They are re-registered on every pass, so a new view model
 * or fragment moves the observation to its own objects.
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
import com.ixdador.client.fragment.home.HomeSearchFragment;
import com.ixdador.common.retrofit.model.PaginatedResponse;

/**
 * Binds the home search results: the list, its pull-to-refresh layout and its reversed load-more
 * layout, from homeSearchFragment and viewModel. Dirty bits: 0x1 feedsPagedLive, 0x2 loadingFlag,
 * 0x4 refreshState, 0x8 viewModel, 0x10 homeSearchFragment, 0x20 full rebind.
 */
public class FragmentHomeSearchBinding
  extends HomeSearchBaseBinding
{
  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x20 before the first pass.
   */
  public long mDirtyFlags = -1L;
  public final SwipeRefreshLayout swipeRefresh;
  public final SwipeRefreshReversedLayout swipeRefreshReversed;

  public FragmentHomeSearchBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  /**
   * The mapped views are slot 0 the pull-to-refresh layout, slot 1 the reversed layout and slot 2
   * the RecyclerView, which the base class keeps.
   */
  private FragmentHomeSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Three local fields: 0 feedsPagedLive, 1 loadingFlag, 2 refreshState.
    super(bindingComponent, root, 3, (RecyclerView)bindings[2]);
    // Clearing the layout tags marks these views as already bound; the root is then tagged with
    // this binding.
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
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Only a whole-value change (fieldId 0) marks the field's bit.
    if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
      return false;
    }
    synchronized (this)
    {
      // Local field 0, 1 or 2 becomes bit 0x1, 0x2 or 0x4; a change to one of these flags still
      // sets only its own bit.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Id 22 sets bit 0x8 and id 11 sets bit 0x10; any other id returns false with no rebind
    // requested.
    if (22 == variableId)
    {
      viewModel = (FeedViewModel)variable;
      synchronized (this)
      {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(22);
      super.requestRebind();
    }
    else
    {
      if (11 != variableId) {
        return false;
      }
      homeSearchFragment = (HomeSearchFragment)variable;
      synchronized (this)
      {
        mDirtyFlags |= 0x10L;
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
      // The bits are read and cleared under the lock, so a change during binding sets fresh bits
      // for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FeedViewModel viewModel = this.viewModel;
    HomeSearchFragment fragment = this.homeSearchFragment;
    boolean hasNext = false;
    // Read under the same mask as the reversed layout that takes it (0x3b), so that setter never
    // gets a default false.
    if ((dirtyFlags & 0x3bL) != 0L)
    {
      LiveData pagedLive = viewModel != null ? viewModel.getFeedsPagedLive() : null;
      // Points slot 0 at the current LiveData, so its later values come back through onFieldChange
      // as bit 0x1.
      updateLiveDataRegistration(0, pagedLive);
      PaginatedResponse response = pagedLive != null ? (PaginatedResponse)pagedLive.getValue() : null;
      // hasNext stays false when the view model, the LiveData or its value is null.
      hasNext = response != null && response.hasNext();
    }
    BindingAdapter feedAdapter = null;
    SwipeRefreshLayout.OnRefreshListener refreshListener = null;
    SwipeRefreshReversedLayout.g reversedRefreshListener = null;
    boolean refreshing = false;
    boolean loadingMore = false;
    // Mask 0x30 covers only a new fragment or a full rebind; the adapter is not fetched again when
    // a flag changes.
    if ((dirtyFlags & 0x30L) != 0L && fragment != null) {
      feedAdapter = fragment.getFeedAdapter();
    }
    // 0x34: refreshState, the fragment or a full rebind
    if ((dirtyFlags & 0x34L) != 0L)
    {
      ObservableBoolean refreshState = fragment != null ? fragment.getRefreshState() : null;
      if (fragment != null) {
        refreshListener = fragment.getRefreshListener();
      }
      // Observing refreshState in slot 2 lets a flip of its value set bit 0x4 and rebind only the
      // pull-to-refresh layout.
      updateRegistration(2, refreshState);
      refreshing = refreshState != null && refreshState.get();
    }
    // 0x3b: the paged response, loadingFlag, the view model, the fragment or a full rebind
    if ((dirtyFlags & 0x3bL) != 0L)
    {
      ObservableBoolean loadingFlag = fragment != null ? fragment.getLoadingFlag() : null;
      if (fragment != null) {
        reversedRefreshListener = fragment.getReversedRefreshListener();
      }
      // Example: when only loadingFlag changes (0x2), 0x2 & 0x3b is nonzero and 0x2 & 0x34 is
      // zero, so the reversed layout is rebound and the other layout is left alone.
      updateRegistration(1, loadingFlag);
      loadingMore = loadingFlag != null && loadingFlag.get();
    }
    if ((dirtyFlags & 0x30L) != 0L) {
      BindingAdapters.setupRecyclerView(recyclerView, null, null, null, null, null, feedAdapter, null, null, null, null);
    }
    if ((dirtyFlags & 0x34L) != 0L) {
      // Without a fragment, refreshing is false and the listener is null. The two colours are
      // looked up again on every pass.
      BindingAdapters.setupSwipeRefresh(swipeRefresh, null, null, refreshing, refreshListener, ViewDataBinding.getColorFromResource(swipeRefresh, R.color.color_background), ViewDataBinding.getColorFromResource(swipeRefresh, R.color.color_on_background));
    }
    if ((dirtyFlags & 0x3bL) != 0L) {
      BindingAdapters.setupSwipeRefreshReversed(swipeRefreshReversed, hasNext, null, loadingMore, reversedRefreshListener, ViewDataBinding.getColorFromResource(swipeRefreshReversed, R.color.color_background), ViewDataBinding.getColorFromResource(swipeRefreshReversed, R.color.color_on_background));
    }
  }
}
