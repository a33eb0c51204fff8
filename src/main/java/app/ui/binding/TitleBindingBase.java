/*
 * Holds the title string and the TextView it is shown in; the view is fixed in the constructor,
 * and subclasses implement setTitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
    public String title;
    public final TextView titleView;

    public abstract void setTitle(String str);

    public TitleBindingBase(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleView = textView;
    }
}
