/*
 * Base for slide item bindings; it holds the LandingSlide variable that subclasses read in their
 * binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.onboarding.LandingSlide;

public abstract class ImageItemBindingBase extends ViewDataBinding {

    public LandingSlide item;

    public ImageItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);


    }
}
