/*
 * Shows one selectable result row, marked selected when the shared chosen result is this row's
 * own. Each setter records its value, sets a dirty bit and asks for a rebind. The chosen-result
 * LiveData is also watched, so when another row changes the choice, every bound row refreshes
 * itself. executeBindings redraws the whole row whenever any bit is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ixdador.client.R;
import com.ixdador.common.retrofit.enums.RequestResult;

/**
 * Binds one choosable check result: its small icon and its key. The row is marked selected, in the
 * result's own colours, while the chosen result (variable 32) equals this row's result (31).
 * Dirty bits: 0x1 chosen result LiveData, 0x2 resources, 0x4 item, 0x8 full rebind.
 */
public class ItemResultBinding extends ViewDataBinding {

    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    public Resources mResources;
    public RequestResult mItem;
    public LiveData<RequestResult> mResult;
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final TextView keyText;

    public ItemResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * The three mapped views are slot 0 the row layout, slot 1 the icon and slot 2 the key text.
     */
    private ItemResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the chosen-result LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.keyText = (TextView) bindings[2];
        this.keyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            this.mResources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(29);
        } else if (31 == variableId) {
            this.mItem = (RequestResult) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(31);
        } else if (32 == variableId) {
            this.mResult = (LiveData<RequestResult>) variable;
            // Registering the new LiveData in slot 0 makes its later values set bit 0x1 through
            // onFieldChange.
            updateLiveDataRegistration(0, this.mResult);
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(32);
        } else {
            // An unknown id returns false before requestRebind, so it neither marks nor rebinds
            // anything.
            return false;
        }
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and only a whole-value change counts.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // There are no per-view masks: any of the four bits redraws the icon, text, selection and
        // colours together.
        if ((dirtyFlags & 0xfL) == 0L) {
            return;
        }
        // Without a Resources variable, the root view's own resources are used.
        Resources resources = mResources != null ? mResources : getRoot().getResources();
        RequestResult item = mItem;
        RequestResult chosen = mResult != null ? mResult.getValue() : null;
        // Compares by reference. Example: the chosen result is null, or is some other result, so
        // the row is unselected; it is the same object as item, so the row is selected.
        boolean selected = item != null && item == chosen;
        this.iconImage.setImageDrawable(item != null ? item.drawable(resources) : null);
        TextViewBindingAdapter.setText(this.keyText, item != null ? item.key(resources) : null);
        this.rootLayout.setSelected(selected);
        // selected is true only for a non-null item, so the item's colours are read only when
        // there is an item; otherwise the theme colours are used.
        this.rootLayout.setBackground(new ColorDrawable(selected
                ? item.backgroundColor(resources)
                : ViewDataBinding.getColorFromResource(this.rootLayout, R.color.color_background)));
        this.keyText.setTextColor(selected
                ? item.textColor(resources)
                : ViewDataBinding.getColorFromResource(this.keyText, R.color.color_on_background));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone passes the 0xf check, so a full rebind redraws everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
