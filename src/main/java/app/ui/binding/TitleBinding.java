package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lib.base.android.ui.binding.TextBindingAdapters;

public class TitleBinding extends TitleBindingBase {
    /**
     * Bit 1 title, bit 2 full refresh from p(); the refresh binds text when either is set (mask 3
     * = 1 | 2).
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public TitleBinding(p.l.f dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.A(dataBindingComponent, view, 2, null, null));
    }

    private TitleBinding(p.l.f dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // titleView was stored by the base constructor from slot 1, so its tag is cleared here
        // after super returns.
        titleView.setTag(null);
        view.setTag(p.l.o.a_2.dataBinding, this);
        p();
    }

    /**
     * Only id 43 is accepted; any other id returns false with no change.
     */
    @Override
    public boolean P(int i, Object obj) {
        if (43 != i) {
            return false;
        }
        setTitle((String) obj);
        return true;
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        f(43);
        super.I();
    }

    @Override
    public void g() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        String str = this.title;
        if ((j & 3) != 0) {
            TextBindingAdapters.bindText(this.titleView, str);
        }
    }

    @Override
    public boolean o() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void p() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        I();
    }

    @Override
    public boolean D(int i, Object obj, int i2) {
        return false;
    }
}
