/*
 * Binds a verification-code row of a label, a code input and a send button, whose text, enabled
 * state and click listener come from the bound fragment. setFragment and setText store their
 * value, mark a dirty bit and request a rebind. executeBindings takes and clears the bits under
 * the lock and updates only the views those bits touch. The fragment's countdown is registered as
 * observable field 0, so each change reaches onFieldChange, which marks bit 1 and lets the next
 * pass refresh just the button's state and text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.binding2.R;
import app.binding2.ui.VerifyCodeFragment;

public class VerifCodeInputBinding extends VerifCodeInputLayoutBinding {
    /**
     * Bits: 1 fragment.countdownValue (local field 0), 2 fragment, 4 text, 8 full refresh.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView labelView;

    public VerifCodeInputBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps the layout's four tagged views into one array, which the private constructor then
        // casts slot by slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private VerifCodeInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 is the code input and slot 3 the send button, kept by the base class; slot 1 is
        // the label.
        super(dataBindingComponent, view, 1, (TextInputEditText) bindings[2], (MaterialButton) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        labelView = (TextView) bindings[1];
        labelView.setTag(null);
        inputView.setTag(null);
        sendButton.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 8, so the first pass fills every view even before any variable has been set.
        invalidateAll();
    }

    /**
     * Accepts id 11 (fragment) and id 45 (text); any other id returns false.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (11 == i) {
            setFragment((VerifyCodeFragment) obj);
        } else if (45 == i) {
            setText((String) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(VerifyCodeFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * While the countdown runs the send button is disabled and shows the seconds left.
     */
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        VerifyCodeFragment fragment = this.fragment;
        String str = this.text;
        View.OnClickListener sendListener = null;
        ObservableInt countdown = null;
        int countdownValue = 0;
        String sendText = null;
        // Mask 11 is bits 1, 2 and 8: a countdown tick, a new fragment or a full refresh all
        // recompute the countdown, its registration and the button text.
        if ((j & 11) != 0) {
            if (fragment != null) {
                countdown = fragment.getCountdownValue();
            }
            // Called even when countdown is null, so the observed field always follows the current
            // fragment rather than an earlier one.
            updateRegistration(0, countdown);
            if (countdown != null) {
                countdownValue = countdown.get();
            }
            // Only bit 2 or 8 fetches the listener; on a tick alone (j = 1) sendListener stays
            // null, but the listener is not applied below either, so the button keeps its old one.
            if ((j & 10) != 0 && fragment != null) {
                sendListener = fragment.getSendCodeClickListener();
            }
            // For example, a countdown of 42 gives resend_after_x filled with 42, while 0, or no
            // fragment at all, gives send_verif_code.
            sendText = countdownValue > 0
                    ? sendButton.getResources().getString(R.string.resend_after_x, countdownValue)
                    : sendButton.getResources().getString(R.string.send_verif_code);
        }
        // Mask 12 is bits 4 and 8: the text variable shows in labelView, not in the input.
        if ((j & 12) != 0) {
            TextViewBindingAdapter.setText(this.labelView, str);
        }
        if ((j & 10) != 0) {
            this.sendButton.setOnClickListener(sendListener);
        }
        if ((j & 11) != 0) {
            // Enabled only when the value is exactly 0, so the button cannot be pressed while
            // seconds remain.
            this.sendButton.setEnabled(countdownValue == 0);
            TextViewBindingAdapter.setText(this.sendButton, sendText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * The countdown (local field 0) marks bit 1; it notifies with field id 0.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id given to updateRegistration and i2 the property id the
        // observable reported; only the countdown's whole-value change (property 0) marks bit 1,
        // and returning true asks for a rebind.
        if (i == 0 && i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
