/*
 * Declares the label, hint and text strings and the edit text view for the input field binding;
 * the view is fixed at construction and the strings are set later.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldBindingBase extends ViewDataBinding {
    public String hint;
    public String label;
    public String text;
    public final TextInputEditText inputView;

    public abstract void setLabel(String str);

    public InputFieldBindingBase(Object obj, View view, int i, TextInputEditText textInputEditText) {
        super(obj, view, i);
        this.inputView = textInputEditText;
    }
}
