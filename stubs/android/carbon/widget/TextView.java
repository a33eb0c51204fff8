// Stand-in for the Carbon UI library's carbon.widget.TextView (tk.zielony:carbon, not served):
// a plain AppCompat text view, so that layouts and bindings that name it inflate and bind.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextView extends AppCompatTextView {
    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
