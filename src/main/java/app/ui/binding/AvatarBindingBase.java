/*
 * Holds the avatar binding's two inputs, the Resources and the RequestImage, which the subclass
 * sets through setVariable.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdador.common.retrofit.model.RequestImage;

public abstract class AvatarBindingBase extends ViewDataBinding {
    public Resources resources;
    public RequestImage requestImage;

    public AvatarBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
