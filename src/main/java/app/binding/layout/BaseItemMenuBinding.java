/*
 * Base binding type for a menu-item row, holding the MenuItem variable that ItemMenuBinding sets
 * and binds.
 */
package app.binding.layout;

import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemMenuBinding extends ViewDataBinding {
  // variables
  public MenuItem menuItem;

  public BaseItemMenuBinding(final Object bindingComponent, final View root,
      final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
