/*
 * Binds a MenuItem's title into a TextView. setVariable(25, ...) stores the item and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads the title and sets the text
 * whenever either bit is set. Because the MenuItem is not observed, a title change after binding
 * appears only after the item is set again or the binding is invalidated.
 */
package app.binding.layout;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMenuBinding extends BaseItemMenuBinding {

  // views
  public final TextView titleView;

  public ItemMenuBinding(DataBindingComponent bindingComponent, View root) {
    // One slot with no includes and no ID map, so the title view lands in slot 0 through its
    // binding tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing here is observed.
    super(bindingComponent, root, 0);
    this.titleView = (TextView) bindings[0];
    this.titleView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full invalidation and 0x1 a new menuItem; the constructor relies on this call
      // to schedule the first bind.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 25 is menuItem; any other id returns false and stores nothing.
    if (25 == variableId) {
      this.menuItem = (MenuItem) variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(25);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MenuItem menuItem = this.menuItem;
    java.lang.CharSequence menuItemTitle = null;

    // A null menuItem leaves menuItemTitle null, and that null is passed to setText.
    if ((dirtyFlags & 0x3L) != 0) {
      if (menuItem != null) {
        // read menuItem.getTitle()
        menuItemTitle = menuItem.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, menuItemTitle);
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
