// Stand-in for the Carbon UI library's carbon.widget.FrameLayout (tk.zielony:carbon, not served):
// a plain platform frame layout, so that layouts and bindings that name it inflate and bind.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class FrameLayout extends android.widget.FrameLayout {
    public FrameLayout(Context context) {
        super(context);
    }

    public FrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
