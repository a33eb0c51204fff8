/*
 * Holds the activity layout's view references and its state variable for ActivityBaseBinding. The
 * subclass passes in the views it has mapped, and each reference is kept in a final field.
 */
package app.binding.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BaseActivityBinding extends ViewDataBinding {
  // variables
  public LiveData<Boolean> stateLiveData;
  // views
  public final AppBarLayout appBar;
  public final BottomNavigationView bottomNav;
  public final FrameLayout contentFrame;
  public final FrameLayout sideFrame;

  public BaseActivityBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final AppBarLayout app_bar,
      final BottomNavigationView bottom_nav, final DrawerLayout drawer_layout,
      final FrameLayout fragment_container, final FrameLayout side_container) {
    // localFieldCount sets how many observable local fields the base binding tracks.
    super(bindingComponent, root, localFieldCount);
    this.appBar = app_bar;
    this.bottomNav = bottom_nav;
    // fragment_container is stored as contentFrame and side_container as sideFrame.
    this.contentFrame = fragment_container;
    this.sideFrame = side_container;
  }
}
