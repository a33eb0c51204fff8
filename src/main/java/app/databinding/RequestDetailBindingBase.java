/*
 * Declares the bindable back-handler activity and feed view model for the request detail header.
 * It also keeps typed references to the header's collapsing toolbar, left and right images and
 * created-at text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedViewModel;
import app.navigation.BaseActivity;
import carbon.widget.ImageView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class RequestDetailBindingBase extends ViewDataBinding {
  @Bindable
  public BaseActivity mBackHandler;

  @Bindable
  public FeedViewModel mViewModel;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView createdAtText;

  /**
   * Passes the component, root and field count to ViewDataBinding, then assigns the toolbar, both
   * images and the created-at text once. These are the views the header binding sets tags,
   * listeners or text on.
   */
  public RequestDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout toolbar, ImageView leftImage, ImageView rightImage, View imageUnderline,
      carbon.widget.TextView textEnd, carbon.widget.TextView textStart, TextView textTitle1, TextView createdAtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.createdAtText = createdAtText;
  }
}
