/*
 * Base binding type for the toolbar layout; it keeps only the collapsing toolbar from the views
 * its subclass passes in.
 */
package app.binding.layout;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class BaseLayoutToolbarBinding extends ViewDataBinding {
  // views
  public final CollapsingToolbarLayout collapsingToolbar;

  public BaseLayoutToolbarBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final CollapsingToolbarLayout collapsing_toolbar,
      final Toolbar standalone_toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.collapsingToolbar = collapsing_toolbar;
  }
}
