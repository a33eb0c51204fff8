/*
 * Binds the settings screen: four included item_setting rows for terms, privacy, account binding
 * and version, plus a logout button. Rows get fixed icons, titles and click handlers on a full
 * refresh, the version subtitle from the view model, the binding row's title from the Me LiveData,
 * and its click listener, like the logout listener, from the fragment. Changes set bits in
 * mDirtyFlags (0x1 Me value, 0x2 view model, 0x4 fragment, 0x8 full refresh); executeBindings
 * updates only affected rows, then runs each row's own pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.R;
import com.ixdador.client.fragment.profile.SettingsFragment;
import com.ixdador.common.retrofit.model.Me;
import app.generated.callback.ClickHandler;
import app.feed.FeedViewModel;
import app.ui.binding.SettingItemBindingBase;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.content.res.AppCompatResources;

public class SettingsFragmentBinding extends SettingsBindingBase implements ClickHandler.ClickCallback {

    /**
     * Seven slots; setIncludes places four item_setting layouts inside the view in slot 1 and
     * stores their bindings in slots 3 to 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;
    public final SettingItemBindingBase termsItem;
    public final SettingItemBindingBase privacyItem;
    public final SettingItemBindingBase weChatItem;
    public final SettingItemBindingBase versionItem;
    public final MaterialButton mboundView2;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    static {
        sIncludes.setIncludes(1, new String[]{"item_setting", "item_setting", "item_setting", "item_setting"}, new int[]{3, 4, 5, 6},
                new int[]{R.layout.item_setting, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting});
        // With no id table, only tagged views and the includes fill the bindings array.
        sViewsWithIds = null;
    }

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observable local field, the Me LiveData registered in slot 0.
        super(bindingComponent, root, 1);

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.termsItem = (SettingItemBindingBase) bindings[3];
        // Registers the row as a contained binding, so rebind requests from the row are routed
        // through this binding.
        setContainedBinding(this.termsItem);
        this.privacyItem = (SettingItemBindingBase) bindings[4];
        setContainedBinding(this.privacyItem);
        this.weChatItem = (SettingItemBindingBase) bindings[5];
        setContainedBinding(this.weChatItem);
        this.versionItem = (SettingItemBindingBase) bindings[6];
        setContainedBinding(this.versionItem);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is attached to the terms row and id 2 to the privacy row, matching the branches in
        // onClick.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, final Object object, final int fieldId) {
        // Only local id 0 exists, the Me LiveData; a value change sets 0x1 so the account row
        // title is recomputed.
        switch (localFieldId) {
            case 0: {
                final LiveData objLive = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        termsItem.setLifecycleOwner(lifecycleOwner);
        privacyItem.setLifecycleOwner(lifecycleOwner);
        weChatItem.setLifecycleOwner(lifecycleOwner);
        versionItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            this.viewModel = (FeedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else if (11 == variableId) {
            this.fragment = (SettingsFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int _sourceId, View callbackArg_0) {
        if (_sourceId == 1) {
            SettingsFragment fragment = this.fragment;
            if (fragment != null) {
                fragment.openUri(getRoot().getResources().getString(R.string.url_tnc));
            }
        } else if (_sourceId == 2) {
            SettingsFragment fragment = this.fragment;
            if (fragment != null) {
                fragment.openUri(getRoot().getResources().getString(R.string.url_pp));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedViewModel viewModel = this.viewModel;
        SettingsFragment fragment = this.fragment;
        // 0xb covers the Me value, the view model and a full refresh, the inputs to the account
        // row title.
        long viewModelDirtyFlags = dirtyFlags & 0xbL;
        java.lang.String versionText;
        java.lang.String weChatText;

        if (viewModelDirtyFlags != 0) {
            boolean weChatBound = true;
            // 0xa leaves out the Me bit, so a change to the Me value alone does not rebuild the
            // version string.
            if ((dirtyFlags & 0xaL) != 0) {
                java.lang.String versionName;
                int versionCode;
                if (viewModel != null) {
                    versionName = viewModel.getVersionName();
                    versionCode = viewModel.getVersionCode();
                } else {
                    versionName = null;
                    versionCode = 0;
                }
                // With no view model the string is formatted with a null name and code 0.
                versionText = getRoot().getResources().getString(R.string.version_x, versionName, Integer.valueOf(versionCode));
            } else {
                versionText = null;
            }

            LiveData<Me> viewModelMeLive = null;
            if (viewModel != null) {
                viewModelMeLive = viewModel.getMeLive();
            }
            // Points slot 0 at the current Me LiveData, replacing the old registration when the
            // view model changed, so later value changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelMeLive);
            Me me = null;
            if (viewModelMeLive != null) {
                me = viewModelMeLive.getValue();
            }
            java.lang.String weChatId = null;
            if (me != null) {
                weChatId = me.getWeChatId();
            }
            // A non-empty WeChat id means the account is already bound
            if ((weChatId != null ? weChatId.length() : 0) <= 0) {
                weChatBound = false;
            }
            if (viewModelDirtyFlags != 0) {
                // Marks in the local copy which title was chosen: 0x20 for bound, 0x10 for not
                // bound.
                dirtyFlags |= weChatBound ? 0x20L : 0x10L;
            }
            Resources resources = getRoot().getResources();
            // Example: a Me whose id is empty gives length 0, so weChatBound is false and the
            // title is bind_wechat; a non-empty id gives unbind_wechat.
            int weChatTextId = weChatBound ? R.string.unbind_wechat : R.string.bind_wechat;
            weChatText = resources.getString(weChatTextId);
        } else {
            weChatText = null;
            versionText = null;
        }

        long fragmentDirtyFlags = dirtyFlags & 0xcL;
        View.OnClickListener fragmentWeChatClickListener;
        View.OnClickListener fragmentLogoutClickListener;
        // A fragment change with a null fragment still reaches the setters below, passing null
        // listeners that replace the old ones.
        if (fragmentDirtyFlags != 0 && fragment != null) {
            fragmentWeChatClickListener = fragment.getWeChatClickListener();
            fragmentLogoutClickListener = fragment.getLogoutClickListener();
        } else {
            fragmentWeChatClickListener = null;
            fragmentLogoutClickListener = null;
        }

        // Static row content is set only on a full refresh, since none of it depends on a
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {
            termsItem.setVisible(Boolean.TRUE);
            termsItem.setChecked(Boolean.TRUE);
            termsItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_tnc));
            termsItem.setClickListener(mCallback1);
            termsItem.setTitle(getRoot().getResources().getString(R.string.tnc));
            privacyItem.setVisible(Boolean.TRUE);
            privacyItem.setChecked(Boolean.TRUE);
            privacyItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_pp));
            privacyItem.setClickListener(mCallback2);
            privacyItem.setTitle(getRoot().getResources().getString(R.string.pp));
            weChatItem.setVisible(Boolean.TRUE);
            weChatItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_wechat));
            versionItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_version));
            versionItem.setTitle(getRoot().getResources().getString(R.string.version));
        }
        if (fragmentDirtyFlags != 0) {
            weChatItem.setClickListener(fragmentWeChatClickListener);
            this.mboundView2.setOnClickListener(fragmentLogoutClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            weChatItem.setTitle(weChatText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            versionItem.setSubtitle(versionText);
        }
        // Runs each row's pending bindings now, so values just set on the rows appear in this same
        // pass.
        executeBindingsOn(termsItem);
        executeBindingsOn(privacyItem);
        executeBindingsOn(weChatItem);
        executeBindingsOn(versionItem);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any row also counts, because rows run their bindings from this binding's
        // pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (termsItem.hasPendingBindings()) {
            return true;
        }
        if (privacyItem.hasPendingBindings()) {
            return true;
        }
        if (weChatItem.hasPendingBindings()) {
            return true;
        }
        if (versionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each row is invalidated too, so a full refresh rebinds the rows' own views as well.
            mDirtyFlags = 0x8L;
        }
        termsItem.invalidateAll();
        privacyItem.invalidateAll();
        weChatItem.invalidateAll();
        versionItem.invalidateAll();
        requestRebind();
    }
}
