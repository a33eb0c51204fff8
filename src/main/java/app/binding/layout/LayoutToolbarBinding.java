package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.binding.ViewIds;

public class LayoutToolbarBinding extends BaseLayoutToolbarBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ViewIds.toolbar, 1);
  }

  public LayoutToolbarBinding(p.l.f bindingComponent,
      View root) {
    // Two slots: slot 0 is the collapsing toolbar and slot 1 is the toolbar found by ID through
    // viewIdMap.
    this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root, 2, null, viewIdMap));
  }

  private LayoutToolbarBinding(p.l.f bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CollapsingToolbarLayout) bindings[0],
        (Toolbar) bindings[1]);
    this.collapsingToolbar.setTag(null);
    root.setTag(p.l.o.a_2.dataBinding, this);
    p();
  }

  @Override
  public boolean o() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void p() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    I();
  }

  @Override
  public boolean D(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean P(int variableId, Object variable) {
    // Reports every variable id as set and stores none of them.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void g() {
    // There is nothing to apply. Clearing the flags makes o() return false until p() runs again.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
