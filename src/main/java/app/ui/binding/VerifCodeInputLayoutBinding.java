package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.binding2.ui.VerifyCodeFragment;

/**
 * Base of the verification-code input: the fragment supplies the send button's listener and
 * countdown, text is the label above the input.
 */
public abstract class VerifCodeInputLayoutBinding extends ViewDataBinding {
    public VerifyCodeFragment fragment;
    public String text;
    public final TextInputEditText inputView;
    public final MaterialButton sendButton;

    public abstract void setFragment(VerifyCodeFragment fragment);

    public abstract void setText(String str);

    public VerifCodeInputLayoutBinding(Object obj, View view, int i, TextInputEditText textInputEditText, MaterialButton materialButton) {
        super(obj, view, i);
        this.inputView = textInputEditText;
        this.sendButton = materialButton;
    }
}
