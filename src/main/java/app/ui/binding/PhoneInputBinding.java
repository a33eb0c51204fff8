/*
 * Keeps a label TextView and a TextInputEditText in step with three strings: label, text and hint.
 * Each setter stores its value, sets one dirty bit under the lock, notifies that variable's id and
 * requests a rebind. executeBindings later takes and clears the bits and writes only the changed
 * values to the views. Bit 8, set by invalidateAll, is in every mask, so a full rebind writes all
 * three.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PhoneInputBinding extends SearchFieldBindingBase {
    /**
     * Bits: 1 label, 2 text, 4 hint, 8 all; the constructor's invalidateAll replaces the starting
     * -1 with 8.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView labelView;

    public PhoneInputBinding(DataBindingComponent dataBindingComponent, View view) {
        // The array holds the three tagged views by index: 0 root, 1 label, 2 input.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private PhoneInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed fields, which is why onFieldChange
        // returns false.
        super(dataBindingComponent, view, 0, (TextInputEditText) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        labelView = (TextView) bindings[1];
        labelView.setTag(null);
        inputView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Id 45 sets text here, the same id the setting items use for subtitle. Id 12 is stored
     * inline, with no setter.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (20 == i) {
            setLabel((String) obj);
        } else if (45 == i) {
            setText((String) obj);
        } else if (12 != i) {
            return false;
        } else {
            hint = (String) obj;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(12);
            requestRebind();
        }
        return true;
    }

    @Override
    public void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets its bit
            // again and gets another pass.
            dirtyFlags = 0;
        }
        String str = this.label;
        String str2 = this.text;
        String str3 = this.hint;
        // Each mask pairs a bit with 8: j = 2 passes only the text check (2 & 10), while j = 8
        // passes all three.
        long j2 = j & 10;
        long j3 = j & 12;
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.labelView, str);
        }
        if (j3 != 0) {
            this.inputView.setHint(str3);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.inputView, str2);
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

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
