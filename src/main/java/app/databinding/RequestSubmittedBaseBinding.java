/*
 * Abstract base holding the RequestSubmittedFragment that supplies the click listeners for the
 * request-submitted buttons.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdador.client.fragment.request.RequestSubmittedFragment;

public abstract class RequestSubmittedBaseBinding extends ViewDataBinding {
    public RequestSubmittedFragment fragment;

    public RequestSubmittedBaseBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}
