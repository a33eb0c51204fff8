/*
 * Holds no view fields, only a user stat, a loading flag and resources as variables for a subclass
 * binding to read.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdador.common.retrofit.model.UserStat;

public abstract class UserStatBindingBase extends ViewDataBinding {
    public UserStat userStat;
    public Boolean loading;
    public Resources resources;

    public UserStatBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
