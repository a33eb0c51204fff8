/*
 * Holds a profile toolbar and its avatar view as fixed fields, and keeps resources, a feed view
 * model and a back navigator as variables that a subclass binding writes and reads when it applies
 * its bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.navigation.BaseActivity;
import app.feed.FeedViewModel;

public abstract class ProfileToolbarBindingBase extends ViewDataBinding {
    public final CollapsingToolbarLayout toolbar;
    public final ImageView avatarImage;
    public Resources resources;
    public FeedViewModel viewModel;
    public BaseActivity backNavigator;

    public ProfileToolbarBindingBase(Object bindingComponent, View root, int localFieldCount, CollapsingToolbarLayout toolbar, ImageView avatarImage, View imageUnderline, LinearLayout layoutUser) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.avatarImage = avatarImage;
    }
}
