/*
 * Binds the top-up screen: two lists inside a NestedScrollView, filled with the general and VIP
 * plan adapters taken from a TopUpFragment. Setting the fragment marks bit 2 and schedules a
 * rebind. executeBindings then fetches both adapters and hands each one to its list. There are no
 * observable fields, so a changed adapter shows up only after the fragment is set again or
 * everything is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.diff.BindingAdapter;
import app.adapter.diff.BindingAdapters;
import app.feed.FeedViewModel;

import com.ixdador.client.fragment.topup.TopUpFragment;
import androidx.databinding.DataBindingComponent;

public class TopUpFragmentBinding
  extends TopUpBaseBinding
{
  // 2: topUpFragment, 4: full rebind
  public long mDirtyFlags = -1L;
  public final NestedScrollView scrollView;
  
  public TopUpFragmentBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  
  private TopUpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 2 becomes recyclerView, slot 1 becomes secondRecyclerView, and slot 0 is the scroll
    // view.
    super(bindingComponent, root, 0, (RecyclerView)bindings[2], (RecyclerView)bindings[1]);
    recyclerView.setTag(null);
    secondRecyclerView.setTag(null);
    scrollView = ((NestedScrollView)bindings[0]);
    scrollView.setTag(null);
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
      // Bit 4 alone is enough, because the fragment mask 6 in executeBindings includes it.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    if (22 == variableId)
    {
      // The view model is accepted but not used by this layout
      FeedViewModel viewModel = (FeedViewModel)variable;
      return true;
    }
    // Id 11 stores the fragment and schedules a rebind; ids other than 22 and 11 return false.
    if (11 == variableId)
    {
      topUpFragment = ((TopUpFragment)variable);
      synchronized (this)
      {
        mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
      return true;
    }
    return false;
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
    TopUpFragment topUpFragment = this.topUpFragment;
    long fragmentDirty = dirtyFlags & 6L;
    BindingAdapter generalPlanAdapter;
    BindingAdapter vipPlanAdapter;
    // 6 is the fragment bit plus full rebind. With no fragment, both adapters stay null and are
    // still passed to the lists below.
    if (fragmentDirty != 0L && topUpFragment != null)
    {
      vipPlanAdapter = (BindingAdapter)topUpFragment.getVipPlanAdapter();
      generalPlanAdapter = (BindingAdapter)topUpFragment.getGeneralPlanAdapter();
    }
    else
    {
      generalPlanAdapter = null;
      vipPlanAdapter = null;
    }
    if (fragmentDirty != 0L)
    {
      // General plans go to recyclerView and VIP plans to secondRecyclerView; every other option
      // is null.
      BindingAdapters.setupRecyclerView(recyclerView, null, null, null, null, null, generalPlanAdapter, null, null, null, null);
      BindingAdapters.setupRecyclerView(secondRecyclerView, null, null, null, null, null, vipPlanAdapter, null, null, null, null);
    }
  }
}
