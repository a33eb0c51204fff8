/*
 * Holds the bindable activity, feed view model and Resources variables for the main activity
 * layout as public fields, on top of ViewDataBinding's change tracking.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.activity.MainActivity;

import app.feed.FeedViewModel;

public abstract class MainActivityBindingBase extends ViewDataBinding {
  @Bindable
  public MainActivity activity;

  @Bindable
  public FeedViewModel viewModel;

  @Bindable
  public Resources resources;

  /**
   * Forwards the binding component, root view and field count to ViewDataBinding. No view field is
   * declared in this class.
   */
  public MainActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fabBorder, TextView fabDownCount, LinearLayout fabDown, FrameLayout fabIcon) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
