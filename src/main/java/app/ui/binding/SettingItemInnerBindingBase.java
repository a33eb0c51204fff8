/*
 * Declares the values of an inner setting row, which are visible, checked, icon, title and
 * subtitle, each with an abstract setter. The outer setting item binding calls these setters
 * before it runs this binding.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingItemInnerBindingBase extends ViewDataBinding {
    public Boolean visible;
    public Boolean checked;
    public Drawable icon;
    public String title;
    public String subtitle;

    public abstract void setChecked(Boolean bool);

    public abstract void setIcon(Drawable drawable);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    public abstract void setVisible(Boolean bool);

    public SettingItemInnerBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
