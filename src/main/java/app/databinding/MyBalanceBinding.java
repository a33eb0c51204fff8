/*
 * Binds a root LinearLayout that shows a formatted balance in a TextView and includes an
 * item_setting layout whose icon and title it sets. setBalance and setBalanceText, reached
 * directly or through setVariable ids 3 and 43, store the value, set dirty bit 0x1 or 0x2 and
 * request a rebind; invalidateAll sets 0x4. executeBindings takes and clears the bits and
 * refreshes only what each changed input feeds. The balance feeds the balance text, the title
 * string feeds the title and text colour, and the icon changes only on a full invalidation. The
 * included binding is then executed in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapter.diff.BindingAdapters;
import app.ui.binding.SettingItemBindingBase;

import com.ixdador.client.R;

public class MyBalanceBinding
extends BalanceBinding{


    public static final ViewDataBinding.IncludedLayouts includes; // includes
    public static final SparseIntArray viewsWithIds; // views
    
    public final LinearLayout rootLayout;
    public final SettingItemBindingBase settingItem;
    public final TextView balanceText2;
    
    public long dirtyFlags = -1L;

    static {
        // The root (index 0) includes item_setting at binding index 2; index 1 is the balance
        // TextView.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"item_setting"},
                new int[] {2},
                new int[] {R.layout.item_setting}
        );
        viewsWithIds = null;
    }

    public MyBalanceBinding(DataBindingComponent bindingComponent, View view) {
        // Zero observed fields: nothing bound here is LiveData or observable.
        super(bindingComponent, view, 0);
        Object[] arr = ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds);
        this.settingItem = (SettingItemBindingBase) arr[2];
        if (this.settingItem != null) {
            setContainedBinding(this.settingItem);
        }
        this.rootLayout = (LinearLayout) arr[0];
        this.rootLayout.setTag(null);
        this.balanceText2 = (TextView) arr[1];
        this.balanceText2.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Always false, because the constructor registers no observed fields.
     */
    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // Forwards the owner so the included layout's observers share this lifecycle.
        this.settingItem.setLifecycleOwner(lifecycleOwner);

    }


    /**
     * Delegates ids 3 and 43 to the typed setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int i, Object mObject) {

        boolean bl = true;

        if (3 == i) {

            Object object2 = mObject;
            Integer balance = (Integer) object2;

            setBalance(balance);
        } else if (43 == i) {

            Object object3 = mObject;
            String balanceText = (String) object3;

            setBalanceText(balanceText);
        } else {
            bl = false;
        }

        return bl;

    }


    /**
     * Bit 0x1 feeds the 0x5 mask in executeBindings, which reformats the balance text.
     */
    @Override
    public void setBalance(Integer integer) {

        this.balance = integer;

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();

    }


    /**
     * Bit 0x2 feeds the 0x6 mask, which recomputes the title and the text colour.
     */
    @Override
    public void setBalanceText(String string) {
        this.balanceText = string;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long j;

        String balanceString = null;

        boolean bl = false;
        int color = 0;


        long l2;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer integer = this.balance;
        String titleText = this.balanceText;

        // 0x5 covers a balance change or full invalidation; the balance is formatted into
        // R.string.balance_x with the TextView's resources.
        long l3 = 0x5L & j;

        if (l3 != 0L) {

            balanceString = this.balanceText2.getResources().getString(R.string.balance_x, integer);

        }

        // 0x6 covers a title change or full invalidation. A null title gives length 0 and bl true,
        // so the title becomes R.string.my_balance with color_on_background. An empty string also
        // gets color_on_background, but bl stays false, so the title stays empty. A non-empty
        // title is kept and coloured nnf_green.
        long l4 = 0x6L & j;
        if (l4 != 0L) {
            int length = titleText != null ? titleText.length() : 0;

            if (titleText == null) {
                bl = true;
            }

            if (l4 != 0L) {

                l2 = bl ? 64L : 32L;
                j |= l2;
            }

            boolean empty = length == 0;

            if ((j & 0x6L) != 0L) {
                if (empty) {
                    l2 = 16L;
                } else {
                    l2 = 8L;
                }

                j |= l2;
            }

            if (empty) {
                color = ViewDataBinding.getColorFromResource(balanceText2, R.color.color_on_background);
            } else {
                color = ViewDataBinding.getColorFromResource(balanceText2, R.color.nnf_green);
            }
        }

        long l5 = j & 0x6L;
        if (l5 != 0L) {
           if (bl) {
                titleText = getRoot().getResources().getString(R.string.my_balance);
            }
        } else {
            // With no title bit set, titleText is cleared, but it is only used under the same 0x6
            // check, so the title is not touched in that pass.
            titleText = null;
        }

        // Among the methods shown, only invalidateAll sets 0x4, so the icon is set on a full
        // invalidation and not on each value change.
        long l6 = j & 0x4L;
        if (l6 != 0L) {

            settingItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_my_balance));
        }

        if (l5 != 0L) {
            settingItem.setTitle(titleText);

            TextView textView = balanceText2;
            textView.setTextColor(color);
        }

        // The balance text is rewritten only when 0x5 bits are present.
        if ((j & 0x5L) != 0L) {
            TextView textView = balanceText2;
            BindingAdapters.setHtmlText(textView, balanceString, null, null);
        }

        // Runs the included setting item's pending updates in this same pass.
        SettingItemBindingBase settingItemBindingBase = settingItem;
        executeBindingsOn(settingItemBindingBase);

    }

    /**
     * Work is pending if this binding has dirty bits or the included setting item has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.settingItem.hasPendingBindings()) {
            return true;
        }

        return false;
    }


    /**
     * Assigns 0x4, which the 0x5, 0x6 and 0x4 masks all contain, so the next pass refreshes every
     * view. The included layout is invalidated too.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.settingItem.invalidateAll();
        requestRebind();
    }

}
