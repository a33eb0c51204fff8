/*
 * Abstract binding base holding four string variables, title, subtitle, description and hint, and
 * declaring a setter for each that concrete binding classes must supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldsBinding
extends ViewDataBinding {

    public String description;
    public String hint;
    public String subtitle;
    public String title;

    public TextFieldsBinding(Object object, View view, int i) {
        super(object, view, i);

    }

    public abstract void setDescription(String string);

    public abstract void setHint(String string);

    public abstract void setSubtitle(String string);

    public abstract void setTitle(String string);
}
