/*
 * Binds a collapsing toolbar whose cover image acts as a back button: the click goes through a
 * ClickHandler to onClick, which calls onBackPressed on the BaseActivity stored in viewModel. The
 * listener is attached only on a full refresh, and the activity is read at tap time, so setting
 * the variable needs no rebind work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.generated.callback.ClickHandler;
import app.navigation.BaseActivity;

import carbon.widget.ImageView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixdador.client.R;

public class ToolbarTitleBinding2 extends AbstractCollapsingHeaderBinding implements ClickHandler.ClickCallback {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The title text has no binding tag, so it is found by id and put into slot 2 of the
        // three-slot array.
        viewIds.put(R.id.text_title_2, 2);
    }

    /**
     * Bit 0x1: activity variable set; 0x2: full refresh.
     */
    public long dirtyFlags;
    public final View.OnClickListener clickListener;

    public ToolbarTitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Takes the views mapped once from the layout, indexed by their binding tags
    private ToolbarTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields; slots 0, 1 and 2 go to the base as toolbar, image and title.
        super(bindingComponent, root, 0, (CollapsingToolbarLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        dirtyFlags = -1L;
        this.collapsingToolbar.setTag(null);
        this.coverImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.viewModel = (BaseActivity) variableValue;
            // executeBindings tests only 0x2, so this bit just marks the binding as pending until
            // the next pass clears it.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackId, View view) {
        final BaseActivity viewModel = this.viewModel;
        final boolean viewModelNonNull = viewModel != null;
        // With no activity set, a tap does nothing.
        if (viewModelNonNull) {
            viewModel.onBackPressed();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.coverImage.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with the full-refresh bit.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
