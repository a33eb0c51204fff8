package app.generated.callback;

import android.view.View;

/**
 * Click listener that the bindings hand to their views: a click is passed on to the binding's
 * onClick together with the source id the binding gave this listener.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback callback;
    final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
