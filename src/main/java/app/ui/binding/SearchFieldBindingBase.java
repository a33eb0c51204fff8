/*
 * Declares the state of a search field binding, which is a hint, a label and a text string plus a
 * final edit text view. Abstract setters for the label and the text are left to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchFieldBindingBase extends ViewDataBinding {
    public String hint;
    public String label;
    public String text;
    public final TextInputEditText inputView;

    public abstract void setLabel(String str);

    public abstract void setText(String str);

    public SearchFieldBindingBase(Object obj, View view, int i, TextInputEditText textInputEditText) {
        super(obj, view, i);
        this.inputView = textInputEditText;
    }
}
