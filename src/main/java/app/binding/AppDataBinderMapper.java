package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.layout.ActivityBaseBinding;
import app.binding.layout.ItemMenuBinding;
import app.binding.layout.LayoutToolbarBinding;
import app.binding.layout.VariablesBinding;

import app.databinding2.LayoutBinderMapper;

import app.text.StringHelpers;

import java.util.ArrayList;
import java.util.List;

import p.l.d_2;
import p.l.f;
import p.l.o.b.a_2;

public class AppDataBinderMapper extends d_2 {

  /**
   * Maps each handled layout ID to a case number from 1 to 4 for b(). SparseIntArray.get returns 0
   * for an absent key, so 0 means the layout is not handled here.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    layoutIdMap.put(LayoutIds.activity_base, 1);
    layoutIdMap.put(LayoutIds.item_menu, 2);
    layoutIdMap.put(LayoutIds.layout_toolbar, 3);
    layoutIdMap.put(LayoutIds.variables, 4);
  }

  @Override
  public List<d_2> a() {
    ArrayList<d_2> result = new ArrayList<d_2>(2);
    result.add(new a_2());
    result.add(new LayoutBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding b(f bindingComponent, View view, int layoutId) {
    final int localizedLayoutId = layoutIdMap.get(layoutId);
    // An unhandled layout skips the tag check and reaches the null return without throwing.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();

      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }

      switch (localizedLayoutId) {
        case 1: {
          // The tag must equal this string exactly. A tag that is not a String fails equals, so it
          // ends in the exception below rather than a ClassCastException.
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
    return null;
  }

  @Override
  public ViewDataBinding c(f bindingComponent, View[] views,
      int layoutId) {
    // Never returns a binding. It returns null for a null or empty array, an unhandled layout, or
    // a tagged first view, and it throws only when a handled layout's first view has no tag.
    if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0
        || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

}
