/*
 * Base binding type for the variables layout, holding the single value that VariablesBinding
 * stores for variable id 18.
 */
package app.binding.layout;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseVariablesBinding extends ViewDataBinding {
  // variables
  public Object variable;

  public BaseVariablesBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final ScrollView scroll_view) {
    super(bindingComponent, root, localFieldCount);
  }
}
