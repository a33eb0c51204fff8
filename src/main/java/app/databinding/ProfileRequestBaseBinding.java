/*
 * Abstract binding base with no view references; a concrete binding must implement setters for a
 * Resources object and a Request of Profile to Profile, and fields of the same types are provided
 * to hold them.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdador.common.retrofit.model.Profile;
import com.ixdador.common.retrofit.model.Request;

public abstract class ProfileRequestBaseBinding extends ViewDataBinding {
    public Resources mResources;
    public Request<Profile, Profile> mProfileRequest;

    public ProfileRequestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setResources(Resources resources);

    public abstract void setProfileRequest(Request<Profile, Profile> profileRequest);

}
