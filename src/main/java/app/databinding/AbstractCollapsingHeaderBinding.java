/*
 * Data-binding base for a collapsing header. The constructor passes the root view and
 * observed-field count up to ViewDataBinding and keeps the collapsing toolbar and cover image as
 * final fields, while viewModel is a mutable BaseActivity slot that is filled in later.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.navigation.BaseActivity;

public abstract class AbstractCollapsingHeaderBinding extends ViewDataBinding {
    public BaseActivity viewModel;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView coverImage;

    public AbstractCollapsingHeaderBinding(Object obj, View view, int i, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.collapsingToolbar = collapsingToolbarLayout;
        this.coverImage = imageView;
    }
}
