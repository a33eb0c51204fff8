/*
 * Maps the app's data-binding layout IDs to their binding classes and checks each root view's tag
 * before building a binding. getDataBinder looks the layout up in layoutIdMap, then requires the
 * root view's tag to equal "layout/<name>_0" for that layout before calling the matching
 * constructor. A layout that is not listed returns null, so another registered mapper can handle
 * it. getLayoutId does the reverse lookup from tag to layout ID. collectDependencies names the one
 * extra mapper the data-binding runtime also consults.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.layout.ActivityBaseBinding;
import app.binding.layout.ItemMenuBinding;
import app.binding.layout.LayoutToolbarBinding;
import app.binding.layout.VariablesBinding;

import app.text.StringHelpers;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Maps each handled layout ID to a case number from 1 to 4 for getDataBinder(). SparseIntArray.get
   * returns 0 for an absent key, so 0 means the layout is not handled here. layout_toolbar (3) is
   * also listed by the app's own mapper, which the merged mapper asks first, so at run time it is
   * bound as app.databinding.ToolbarBinding.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    // For example, layoutIdMap.get(R.layout.item_menu) returns 2, so getDataBinder takes case 2
    // and builds an ItemMenuBinding.
    layoutIdMap.put(R.layout.activity_base, 1);
    layoutIdMap.put(R.layout.item_menu, 2);
    layoutIdMap.put(R.layout.layout_toolbar, 3);
    layoutIdMap.put(R.layout.variables, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unlisted layout gives 0, so the if is skipped and the method returns null.
    final int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();

      // A handled layout with an untagged root throws rather than returning null, so a missing tag
      // is not mistaken for a layout this mapper does not handle.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }

      switch (localizedLayoutId) {
        case 1: {
          // The match is an exact String equality, suffix "_0" included. Any other tag, or a tag
          // that is not a String, throws IllegalArgumentException with the received tag appended.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObject(
              "The tag for activity_base is invalid. Received: ", tag));
        }

        case 2: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObject(
              "The tag for item_menu is invalid. Received: ", tag));
        }

        case 3: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObject(
              "The tag for layout_toolbar is invalid. Received: ", tag));
        }

        case 4: {
          if ("layout/variables_0".equals(tag)) {
            return new VariablesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObject(
              "The tag for variables is invalid. Received: ", tag));
        }

      }
    }
    // Only an unlisted layout ID reaches this line, because each of cases 1 to 4 either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array, an unlisted layout, or a first view that already has
    // a tag. A listed layout whose first view is untagged throws, so no multi-root binding is ever
    // built here.
    if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0
        || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags, including null, fall through every check and return 0, because equals(null) is
    // false.
    if ("layout/activity_base_0".equals(tag)) {
      return R.layout.activity_base;
    }
    if ("layout/item_menu_0".equals(tag)) {
      return R.layout.item_menu;
    }
    if ("layout/layout_toolbar_0".equals(tag)) {
      return R.layout.layout_toolbar;
    }
    if ("layout/variables_0".equals(tag)) {
      return R.layout.variables;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name here ("_all"); every other id maps to null.
    return localId == 0 ? "_all" : null;
  }

}
