/*
 * Turns a layout resource id and its inflated root view into the matching generated binding
 * object. The static layoutIds table maps each of 21 known layout ids to an index from 1 to 21.
 * getDataBinder looks the id up, requires the view's tag to equal the string for that layout, and
 * constructs the binding class for that index, returning null for layouts it does not know.
 * getDataBinderForViews runs the same lookup for arrays of root views but only checks for a tag
 * and always returns null. getDependencies returns a list holding one new AdapterBinderMapper.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.text.StringHelpers;
import support.binding.BinderMapper;
import support.binding.BindingComponent;
import support.binding.library.adapters.AdapterBinderMapper;

import app.databinding2.bindings.CarbonBottomsheetCellBinding;
import app.databinding2.bindings.CarbonBottomsheetRowBinding;
import app.databinding2.bindings.CarbonFloatingactionmenuLeftBinding;
import app.databinding2.bindings.CarbonFloatingactionmenuRightBinding;
import app.databinding2.bindings.CarbonNavigationRowBinding;
import app.databinding2.bindings.CarbonRowAvatartextBinding;
import app.databinding2.bindings.CarbonRowAvatartextratingsubtextdateBinding;
import app.databinding2.bindings.CarbonRowAvatartextsubtext2dateBinding;
import app.databinding2.bindings.CarbonRowAvatartextsubtextdateBinding;
import app.databinding2.bindings.CarbonRowDialogCheckboxtextBinding;
import app.databinding2.bindings.CarbonRowDialogRadiotextBinding;
import app.databinding2.bindings.CarbonRowHeaderBinding;
import app.databinding2.bindings.CarbonRowIconcheckboxBinding;
import app.databinding2.bindings.CarbonRowIcondropdownBinding;
import app.databinding2.bindings.CarbonRowIconedittextBinding;
import app.databinding2.bindings.CarbonRowIconpasswordBinding;
import app.databinding2.bindings.CarbonRowIconsearchBinding;
import app.databinding2.bindings.CarbonRowIcontextBinding;
import app.databinding2.bindings.CarbonRowImagetextsubtextdateBinding;
import app.databinding2.bindings.CarbonRowPaddedheaderBinding;
import app.databinding2.bindings.CarbonRowTextBinding;

/**
 * Holds no instance fields, so every instance behaves the same and all lookups go through the
 * shared static table.
 */
public class LayoutBinderMapper extends BinderMapper {

    // Maps layout resource ids to the internal index used by getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(21);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and both
        // lookup methods treat 0 as unknown; an index of 0 here would make its layout unreachable.
        // If two LayoutIds values were equal, the later put would overwrite the earlier one.
        layoutIds.put(LayoutIds.carbon_bottomsheet_cell, 1);
        layoutIds.put(LayoutIds.carbon_bottomsheet_row, 2);
        layoutIds.put(LayoutIds.carbon_floatingactionmenu_left, 3);
        layoutIds.put(LayoutIds.carbon_floatingactionmenu_right, 4);
        layoutIds.put(LayoutIds.carbon_navigation_row, 5);
        layoutIds.put(LayoutIds.carbon_row_avatartext, 6);
        layoutIds.put(LayoutIds.carbon_row_avatartextratingsubtextdate, 7);
        layoutIds.put(LayoutIds.carbon_row_avatartextsubtext2date, 8);
        layoutIds.put(LayoutIds.carbon_row_avatartextsubtextdate, 9);
        layoutIds.put(LayoutIds.carbon_row_dialog_checkboxtext, 10);
        layoutIds.put(LayoutIds.carbon_row_dialog_radiotext, 11);
        layoutIds.put(LayoutIds.carbon_row_header, 12);
        layoutIds.put(LayoutIds.carbon_row_iconcheckbox, 13);
        layoutIds.put(LayoutIds.carbon_row_icondropdown, 14);
        layoutIds.put(LayoutIds.carbon_row_iconedittext, 15);
        layoutIds.put(LayoutIds.carbon_row_iconpassword, 16);
        layoutIds.put(LayoutIds.carbon_row_iconsearch, 17);
        layoutIds.put(LayoutIds.carbon_row_icontext, 18);
        layoutIds.put(LayoutIds.carbon_row_imagetextsubtextdate, 19);
        layoutIds.put(LayoutIds.carbon_row_paddedheader, 20);
        // The table holds exactly 21 entries, matching the capacity passed to the constructor, and
        // each index from 1 to 21 has a case in getDataBinder; a new entry needs both a put and a
        // case, or its lookups fall out of the switch and return null.
        layoutIds.put(LayoutIds.carbon_row_text, 21);
    }

    /**
     * Builds a fresh one-element list on every call rather than sharing one, so a caller that
     * changes the returned list does not affect later calls.
     */
    @Override
    public List<BinderMapper> getDependencies() {
        List<BinderMapper> localList = new ArrayList<>(1);
        localList.add(new AdapterBinderMapper());
        return localList;
    }

    /**
     * Creates the binding for a single view after checking its layout tag.
     */
    @Override
    public ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutResId) {
        // Example: a layoutResId equal to LayoutIds.carbon_row_header gives 12, while any id not
        // put into layoutIds gives 0 and skips straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutResId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, so a view with no tag under an unknown
            // layout id yields null instead of an exception.
            Object tag = view.getTag();
            // A missing tag is reported as a plain RuntimeException before any case runs, so none
            // of the binding constructors receive an untagged view.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No default branch: by construction the index is 1 to 21, and every case either
            // returns or throws, so there is no fall-through between cases despite the missing
            // break statements.
            switch(localizedLayoutId) {
                case 1:
                    // The expected tag is "layout/", then the layout name, then the suffix "_0";
                    // comparing with equals on the literal means a tag that is not a String never
                    // matches and lands in the exception branch.
                    if ("layout/carbon_bottomsheet_cell_0".equals(tag)) {
                        return new CarbonBottomsheetCellBinding(component, view);
                    } else {
                        // Unlike the RuntimeException for a missing tag, this passes the layout's
                        // prefix and the received tag to StringHelpers.concatObject for the
                        // message, so the two failures can be told apart.
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_bottomsheet_cell is invalid. Received: ", tag));
                    }
                case 2:
                    if ("layout/carbon_bottomsheet_row_0".equals(tag)) {
                        return new CarbonBottomsheetRowBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_bottomsheet_row is invalid. Received: ", tag));
                    }
                case 3:
                    if ("layout/carbon_floatingactionmenu_left_0".equals(tag)) {
                        return new CarbonFloatingactionmenuLeftBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_floatingactionmenu_left is invalid. Received: ", tag));
                    }
                case 4:
                    if ("layout/carbon_floatingactionmenu_right_0".equals(tag)) {
                        return new CarbonFloatingactionmenuRightBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_floatingactionmenu_right is invalid. Received: ", tag));
                    }
                case 5:
                    if ("layout/carbon_navigation_row_0".equals(tag)) {
                        return new CarbonNavigationRowBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_navigation_row is invalid. Received: ", tag));
                    }
                case 6:
                    if ("layout/carbon_row_avatartext_0".equals(tag)) {
                        return new CarbonRowAvatartextBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_avatartext is invalid. Received: ", tag));
                    }
                case 7:
                    if ("layout/carbon_row_avatartextratingsubtextdate_0".equals(tag)) {
                        return new CarbonRowAvatartextratingsubtextdateBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_avatartextratingsubtextdate is invalid. Received: ", tag));
                    }
                case 8:
                    if ("layout/carbon_row_avatartextsubtext2date_0".equals(tag)) {
                        return new CarbonRowAvatartextsubtext2dateBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_avatartextsubtext2date is invalid. Received: ", tag));
                    }
                case 9:
                    if ("layout/carbon_row_avatartextsubtextdate_0".equals(tag)) {
                        return new CarbonRowAvatartextsubtextdateBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_avatartextsubtextdate is invalid. Received: ", tag));
                    }
                case 10:
                    if ("layout/carbon_row_dialog_checkboxtext_0".equals(tag)) {
                        return new CarbonRowDialogCheckboxtextBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_dialog_checkboxtext is invalid. Received: ", tag));
                    }
                case 11:
                    if ("layout/carbon_row_dialog_radiotext_0".equals(tag)) {
                        return new CarbonRowDialogRadiotextBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_dialog_radiotext is invalid. Received: ", tag));
                    }
                // Traced case: index 12 with tag "layout/carbon_row_header_0" returns a new
                // CarbonRowHeaderBinding built from the same component and view, while the tag
                // "layout/carbon_row_header_1" would throw.
                case 12:
                    if ("layout/carbon_row_header_0".equals(tag)) {
                        return new CarbonRowHeaderBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_header is invalid. Received: ", tag));
                    }
                case 13:
                    if ("layout/carbon_row_iconcheckbox_0".equals(tag)) {
                        return new CarbonRowIconcheckboxBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_iconcheckbox is invalid. Received: ", tag));
                    }
                case 14:
                    if ("layout/carbon_row_icondropdown_0".equals(tag)) {
                        return new CarbonRowIcondropdownBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_icondropdown is invalid. Received: ", tag));
                    }
                case 15:
                    if ("layout/carbon_row_iconedittext_0".equals(tag)) {
                        return new CarbonRowIconedittextBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_iconedittext is invalid. Received: ", tag));
                    }
                case 16:
                    if ("layout/carbon_row_iconpassword_0".equals(tag)) {
                        return new CarbonRowIconpasswordBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_iconpassword is invalid. Received: ", tag));
                    }
                case 17:
                    if ("layout/carbon_row_iconsearch_0".equals(tag)) {
                        return new CarbonRowIconsearchBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_iconsearch is invalid. Received: ", tag));
                    }
                case 18:
                    if ("layout/carbon_row_icontext_0".equals(tag)) {
                        return new CarbonRowIcontextBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_icontext is invalid. Received: ", tag));
                    }
                case 19:
                    if ("layout/carbon_row_imagetextsubtextdate_0".equals(tag)) {
                        return new CarbonRowImagetextsubtextdateBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_imagetextsubtextdate is invalid. Received: ", tag));
                    }
                case 20:
                    if ("layout/carbon_row_paddedheader_0".equals(tag)) {
                        return new CarbonRowPaddedheaderBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_paddedheader is invalid. Received: ", tag));
                    }
                // Highest index, matching the last put in the static block.
                case 21:
                    if ("layout/carbon_row_text_0".equals(tag)) {
                        return new CarbonRowTextBinding(component, view);
                    } else {
                        throw new IllegalArgumentException(StringHelpers.concatObject("The tag for carbon_row_text is invalid. Received: ", tag));
                    }
            }
        }
        // Reached only when layoutIds has no entry for layoutResId, or for a positive index
        // without a case.
        return null;
    }

    /**
     * Only checks that the first view of a known layout has a tag; no
     * multi-view layouts are mapped here.
     * @param component Binding Component
     * @param views Array of possible views.
     * @param layoutResId Layout resource id
     * @return null
     */
    @Override
    public ViewDataBinding getDataBinderForViews(BindingComponent component, View[] views, int layoutResId) {
        // Null and empty arrays return before views[0] is read, which would otherwise throw for an
        // empty array.
        if (views == null) {
            return null;
        } else if (views.length == 0) {
            return null;
        }
        // Same lookup as getDataBinder, with 0 meaning the layout is not in the table.
        int localizednLayoutResId = layoutIds.get(layoutResId);
        if (localizednLayoutResId > 0) {
            // Only the first view's tag is checked and the other elements of the array are not
            // inspected; a known layout with an untagged first view throws instead of returning
            // null.
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so callers get no binding from this method for
        // any layout in the table.
        return null;
    }

}
