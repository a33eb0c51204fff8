/*
 * Abstract base for a profile binding that holds the current user, a Resources object and a feed
 * user, and leaves the three setters for these fields to subclasses.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdador.common.retrofit.model.FeedUser;
import com.ixdador.common.retrofit.model.Me;

public abstract class ProfileBinding2 extends ViewDataBinding {

    public Me currentUser;
    public Resources resources;
    public FeedUser feedUser;

    /**
     * Only forwards to ViewDataBinding; the three fields start null.
     */
    public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCurrentUser(@Nullable Me CurrentUser);

    public abstract void setResources(@Nullable Resources Resources);

    public abstract void setFeedUser(@Nullable FeedUser FeedUser);
}
