/*
 * Declares two bindable public variables for the settings layout, the settings fragment and the
 * feed view model, and passes the root and field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedViewModel;

import com.ixdador.client.fragment.profile.SettingsFragment;

public abstract class SettingsBindingBase extends ViewDataBinding {
  @Bindable
  public SettingsFragment fragment;

  @Bindable
  public FeedViewModel viewModel;

  public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
