/*
 * Holds the views of a collapsing toolbar with a back button, a clear button and a text input for
 * a subclass binding to fill; backNavigator is a plain mutable variable with no change tracking of
 * its own here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.EditText;
import carbon.widget.ImageView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.navigation.BaseActivity;

public abstract class EditToolbarBindingBase extends ViewDataBinding {
    public final CollapsingToolbarLayout toolbar;
    public final ImageView backButton;
    public final ImageView clearButton;
    public final EditText searchInput;
    public BaseActivity backNavigator;

    /**
     * Passes localFieldCount to ViewDataBinding, which sizes its table of observed fields; the
     * views are stored as given, with no null checks.
     */
    public EditToolbarBindingBase(Object bindingComponent, View root, int localFieldCount, CollapsingToolbarLayout toolbar, ImageView backButton, ImageView clearButton, EditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
    }
}
