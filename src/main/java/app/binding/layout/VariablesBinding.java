/*
 * Binds the variables layout, which has no bound views: setVariable checks each supplied value's
 * type, and executeBindings only clears the dirty flags. The eight variable ids accepted are 1, 7,
 * 11, 13, 17, 18, 19 and 29. Each value is cast to its expected type, so a wrong type throws
 * ClassCastException, while null passes every cast. Only id 18 keeps its value, in the base
 * class's variable field. invalidateAll sets dirty bit 0x100 and requests a rebind.
 */
package app.binding.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.R;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.app.AppCompatActivity;

public class VariablesBinding extends BaseVariablesBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The scroll view is found by its view ID and stored in slot 1.
    viewIdMap.put(R.id.scroll_view, 1);
  }

  // views
  public final FrameLayout rootFrame;

  public VariablesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private VariablesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (the scroll view) goes to the base constructor, and slot 0 becomes rootFrame.
    super(bindingComponent, root, 0, (ScrollView) bindings[1]);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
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
      // 0x100 is the only bit this class sets.
      dirtyFlags = 0x100L;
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
    // apart from the stored variable, values are only type-checked and not bound
    if (7 == variableId) {
      // The cast throws ClassCastException for a non-Context value; its result is discarded, and
      // the call still returns true.
      Context context = (Context) variable;
      return true;
    } else if (29 == variableId) {
      Resources resources = (Resources) variable;
      return true;
    } else if (1 == variableId) {
      AppCompatActivity activity = (AppCompatActivity) variable;
      return true;
    } else if (13 == variableId) {
      RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) variable;
      return true;
    } else if (17 == variableId) {
      // A boxed int passes this cast; any other Number type throws ClassCastException.
      Integer size = (Integer) variable;
      return true;
    } else if (11 == variableId) {
      Fragment fragment = (Fragment) variable;
      return true;
    } else if (19 == variableId) {
      List items = (List) variable;
      return true;
    } else if (18 == variableId) {
      // The value is stored without setting a dirty bit or requesting a rebind.
      this.variable = variable;
      return true;
    } else {
      // Ids outside the eight listed return false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // No views depend on the variables, so a pass only resets the flags.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
