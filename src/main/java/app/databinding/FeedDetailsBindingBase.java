/*
 * Declares the bindable fragment, feed view model and Resources variables for the feed details
 * layout. It also keeps typed references to the layout's page indicator, page container, two
 * RecyclerViews and search input, so callers can reach those views directly. The variables are
 * public and reassignable, while the view references are final.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedViewModel;
import carbon.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.ixdador.client.fragment.home.FeedDetailsFragment;

import me.relex.circleindicator.CircleIndicator2;

public abstract class FeedDetailsBindingBase extends ViewDataBinding {
  @Bindable
  public FeedDetailsFragment mFragment;

  @Bindable
  public FeedViewModel mViewModel;

  @Bindable
  public Resources mResources;

  @NonNull
  public final CircleIndicator2 pageIndicator;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then assigns the
   * final view fields once. Subclasses supply the views they mapped from the layout.
   */
  public FeedDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator2 pageIndicator, FrameLayout pageContainer, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, NestedScrollView swipeRefresh, TextInputEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.pageContainer = pageContainer;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.searchInput = searchInput;
  }
}
