/*
 * Holds no view fields of its own, only a request result, resources and a MutableLiveData of
 * request results as variables for a subclass binding to read.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdador.common.retrofit.enums.RequestResult;
import androidx.lifecycle.MutableLiveData;

public abstract class RequestResultBindingBase extends ViewDataBinding {
    public RequestResult requestResult;
    public Resources resources;
    public MutableLiveData<RequestResult> requestResultLiveData;

    public RequestResultBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
