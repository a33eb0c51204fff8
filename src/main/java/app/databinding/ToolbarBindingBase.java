/*
 * Base for the toolbar binding; it keeps the root CollapsingToolbarLayout as a public field, and
 * the constructor forwards the root view and the observer-slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final CollapsingToolbarLayout toolbarLayout;

    public ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount, CollapsingToolbarLayout toolbarLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);


        this.toolbarLayout = toolbarLayout;
    }
}
