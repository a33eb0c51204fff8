package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base of the text input layout: label and text both have setters, so an including binding can
 * set them.
 */
public abstract class TextInputLayoutBinding extends ViewDataBinding {
    public String hint;
    public String label;
    public String text;
    public final TextInputEditText inputView;

    public abstract void setLabel(String str);

    public abstract void setText(String str);

    public TextInputLayoutBinding(Object obj, View view, int i, TextInputEditText textInputEditText) {
        super(obj, view, i);
        this.inputView = textInputEditText;
    }
}
