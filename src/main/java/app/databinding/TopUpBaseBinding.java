/*
 * Holds what top-up layout bindings share: the TopUpFragment variable and two RecyclerViews fixed
 * at construction. A subclass fills the lists from its mapped views and binds them to the
 * fragment's plan adapters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.client.fragment.topup.TopUpFragment;

public abstract class TopUpBaseBinding
  extends ViewDataBinding
{
  public TopUpFragment topUpFragment;
  public final RecyclerView recyclerView;
  public final RecyclerView secondRecyclerView;
  
  public TopUpBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, RecyclerView secondRecyclerView)
  {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }
}
