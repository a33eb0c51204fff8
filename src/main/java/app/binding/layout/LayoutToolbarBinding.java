/*
 * Binds the toolbar layout, which has no variables: two views are mapped, and the collapsing
 * toolbar is kept through the base class. invalidateAll sets the single dirty bit 0x1 and requests
 * a rebind, and executeBindings only clears the flags. Calling setVariable has no effect on the
 * views.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.binding.R;
import androidx.databinding.DataBindingComponent;

public class LayoutToolbarBinding extends BaseLayoutToolbarBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The toolbar is found by its view ID and stored in slot 1; the collapsing toolbar is found by
    // its binding tag in slot 0.
    viewIdMap.put(R.id.toolbar, 1);
  }

  public LayoutToolbarBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private LayoutToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CollapsingToolbarLayout) bindings[0],
        (Toolbar) bindings[1]);
    this.collapsingToolbar.setTag(null);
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
      // 0x1 is the only dirty bit in this binding.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing, so a caller sees every variable as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, a pass only clears the dirty flags.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
