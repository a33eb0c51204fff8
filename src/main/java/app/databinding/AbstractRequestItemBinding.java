/*
 * Data-binding base for a request list row: it only passes the root view up and holds the
 * Resources and Request fields that RequestItemBinding3 sets in setVariable and reads in
 * executeBindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdador.common.retrofit.model.Checker;
import com.ixdador.common.retrofit.model.Request;
import com.ixdador.common.retrofit.model.User;

public abstract class AbstractRequestItemBinding extends ViewDataBinding {
    public Resources resources;
    public Request<User, Checker> request;

    public AbstractRequestItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
