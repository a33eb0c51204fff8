/*
 * Holds the thumbnail binding's inputs, the Resources and RequestImage values that the subclass
 * sets through setVariable.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdador.common.retrofit.model.RequestImage;

public abstract class ThumbnailBindingBase extends ViewDataBinding {
    public Resources resources;
    public RequestImage requestImage;

    public ThumbnailBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
