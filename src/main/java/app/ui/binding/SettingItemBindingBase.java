/*
 * Declares the six values that a setting item binding reads, namely visible, checked, icon, click
 * listener, title and subtitle, with an abstract setter for each. A null visible is read as false
 * by the row binding when it picks a container.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingItemBindingBase extends ViewDataBinding {
    public Boolean visible;
    public Boolean checked;
    public Drawable icon;
    public View.OnClickListener clickListener;
    public String title;
    public String subtitle;

    public abstract void setChecked(Boolean bool);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setIcon(Drawable drawable);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    public abstract void setVisible(Boolean bool);

    public SettingItemBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
