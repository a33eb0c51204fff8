/*
 * Abstract base for the main screen binding: it keeps five of the eight views handed to its
 * constructor as final fields and exposes three mutable variable slots. MainActivityBinding passes
 * the views from its slot array, writes the variables in setVariable and reads them in
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.feed.FeedViewModel;

public abstract class MainBaseBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNav;
    public final FloatingActionButton primaryFab;
    public final FloatingActionButton secondaryFab;
    public final FrameLayout contentFrame;
    public final FrameLayout footerFrame;
    /**
     * Null until setVariable assigns them; executeBindings treats null LiveData as having no value
     * and a null view model as having no user.
     */
    public LiveData<Boolean> mShowFab;
    public LiveData<Boolean> mShowNav;
    public FeedViewModel mViewModel;

    public MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AppBarLayout appBarLayout, BottomNavigationView bottomNav, CoordinatorLayout coordinatorLayout,
                           DrawerLayout drawerLayout, FloatingActionButton primaryFab, FloatingActionButton secondaryFab,
                           FrameLayout contentFrame, FrameLayout footerFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.primaryFab = primaryFab;
        this.secondaryFab = secondaryFab;
        this.contentFrame = contentFrame;
        this.footerFrame = footerFrame;
    }
}
