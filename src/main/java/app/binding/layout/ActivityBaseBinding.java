/*
 * Binds the activity_base layout: six views are mapped, one of them the included toolbar's
 * binding, and one LiveData<Boolean> is observed as local field 0. Dirty bit 0x1 marks a change to
 * that LiveData and 0x2 a full invalidation. executeBindings reads the flags under the lock and
 * applies the work each bit selects, then runs the toolbar binding. setVariable(21, ...) must be
 * called to supply the LiveData; until then the side frame is bound with a null value.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.binding.R;
import app.databinding.ToolbarBindingBase;
import app.adapter.diff.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityBaseBinding extends BaseActivityBinding {
  /**
   * Six slots, matching the six views that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(6);
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The view in slot 1 (the app bar) contains an include of layout_toolbar, and its binding is
    // stored in slot 4.
    includes.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {4},
        new int[] {R.layout.layout_toolbar});
    // drawer_layout is found by its view ID and stored in slot 5.
    viewIdMap.put(R.id.drawer_layout, 5);
  }

  // views
  public final ToolbarBindingBase toolbarBinding;

  public ActivityBaseBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  private ActivityBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field for the observed LiveData. Slot 0 becomes contentFrame and slot 3 becomes
    // sideFrame.
    super(bindingComponent, root, 1, (AppBarLayout) bindings[1],
        (BottomNavigationView) bindings[2], (DrawerLayout) bindings[5],
        (FrameLayout) bindings[0], (FrameLayout) bindings[3]);
    // The plain tags consumed by mapBindings are reset to null on each bound view.
    this.appBar.setTag(null);
    this.bottomNav.setTag(null);
    this.contentFrame.setTag(null);
    this.sideFrame.setTag(null);
    this.toolbarBinding = (ToolbarBindingBase) bindings[4];
    // link the included toolbar binding back to this one
    if (this.toolbarBinding != null) {
      setContainedBinding(this.toolbarBinding);
    }
    // Storing this instance under the dataBinding key lets the library find the binding from its
    // root view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the all-ones start value of dirtyFlags with 0x2 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding's own flags are non-zero or the included toolbar binding has pending
    // work.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 rather than OR-ing it drops a pending 0x1 bit. That loses nothing, because
      // executeBindings tests both bits with the 0x3 mask; for example, flags 0x1 become 0x2 and
      // the state is still read.
      dirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Local field 0 is the LiveData registered by setVariable(21, ...); any other field reports no
    // change.
    switch (localFieldId) {
      case 0:
        return ActivityBaseBinding.this.stateLiveData(
            (androidx.lifecycle.LiveData<java.lang.Boolean>) variable, fieldId);
    }
    return false;
  }

  private boolean stateLiveData(
      androidx.lifecycle.LiveData<java.lang.Boolean> stateLiveData, int fieldId) {
    // Field id 0 is the whole-object id ("_all" in the mapper). A LiveData update sets bit 0x1 and
    // returns true so that a rebind follows.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarded so that the included binding works with the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 21 replaces whatever LiveData was observed in local field 0 before storing the new one;
    // every other id returns false and changes nothing.
    if (21 == variableId) {
      updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
      this.stateLiveData = (androidx.lifecycle.LiveData<java.lang.Boolean>) variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(21);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> stateLiveData = this.stateLiveData;
    java.lang.Boolean stateLiveDataGet = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (stateLiveData != null) {
        // read the current value of stateLiveData
        stateLiveDataGet = stateLiveData.getValue();
      }
    }
    // Runs only on a full invalidation (0x2), so a state change alone (0x1) does not reapply the
    // tint setting.
    if ((dirtyFlags & 0x2L) != 0) {
      // keep the menu icons' own colours
      this.bottomNav.setItemIconTintList(null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Re-run when either bit is set. A null LiveData leaves stateLiveDataGet null, and that null
      // is what setVisibleIf receives.
      BindingAdapters.setVisibleIf(this.sideFrame, stateLiveDataGet, null);
    }
    // batch finished
    executeBindingsOn(toolbarBinding);
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
