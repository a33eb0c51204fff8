/*
 * Holds the variables and the one view shared by home search bindings: a fragment and a view
 * model, both replaceable, and a RecyclerView fixed once the subclass passes it to the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedViewModel;

import com.ixdador.client.fragment.home.HomeSearchFragment;

public abstract class HomeSearchBaseBinding
  extends ViewDataBinding
{
  public HomeSearchFragment homeSearchFragment;
  public final RecyclerView recyclerView;
  public FeedViewModel viewModel;
  
  public HomeSearchBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView)
  {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
