/*
 * Abstract binding base with no view references, exposing view model and resources slots that
 * start null until assigned.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feed.FeedViewModel;

public abstract class ViewModelResourcesBaseBinding extends ViewDataBinding {
    public FeedViewModel viewModel;
    public Resources resources;

    public ViewModelResourcesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
