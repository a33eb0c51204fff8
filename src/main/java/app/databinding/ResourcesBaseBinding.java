/*
 * Abstract base holding resources and feed view model slots; UserCountBinding fills both from
 * setVariable and reads them in executeBindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feed.FeedViewModel;

public abstract class ResourcesBaseBinding extends ViewDataBinding {
    public Resources mResources;
    public FeedViewModel mViewModel;

    public ResourcesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
