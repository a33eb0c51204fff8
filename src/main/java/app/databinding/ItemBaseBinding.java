/*
 * Abstract base for list-item bindings, holding the GuidelineExample item that subclasses bind to
 * their views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.onboarding.GuidelineExample;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public GuidelineExample item;

    public ItemBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
