/*
 * Holds the guideline binding's RecyclerView and a mutable fragment field, which the subclass sets
 * from variable id 11 and reads when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.client.fragment.request.GuidelineFragment;

public abstract class GuidelineBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public GuidelineFragment guidelineFragment;

    public GuidelineBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
