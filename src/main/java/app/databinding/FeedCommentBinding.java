/*
 * Abstract binding base carrying a FeedComment and a Resources object as public variables; its
 * constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdador.common.retrofit.model.FeedComment;

public abstract class FeedCommentBinding
extends ViewDataBinding {

    public FeedComment comment;
    public Resources resources;

    public FeedCommentBinding(Object object, View view, int i) {
        super(object, view, i);
    }
}
