/*
 * Binds a scrolling profile screen: a user header, setting rows for editing profile, password and
 * phone, a VIP plan block, a daily limit text, a balance block and a checker-only row, most of
 * them as included child bindings. Three variables (view model, resources, fragment) arrive
 * through setVariable, and the view model's current-user LiveData is observed as field 0. Every
 * change sets a bit in mDirtyFlags and requests a rebind. executeBindings snapshots the bits,
 * recomputes only the values whose inputs changed, pushes them into the views and child bindings,
 * then runs each child's pending bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import carbon.widget.TextView;

import com.ixdador.client.R;
import com.ixdador.client.fragment.profile.ProfileFragment;
import com.ixdador.common.retrofit.enums.Role;
import com.ixdador.common.retrofit.model.Me;
import com.ixdador.common.retrofit.model.VipPlan;
import com.ixdador.common.retrofit.model.VipType;

import app.adapter.diff.BindingAdapters;
import app.ui.binding.SettingItemBindingBase;
import app.feed.FeedViewModel;

import java.util.Date;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileBinding extends ProfileBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout balanceContainer;
    public final LinearLayout checkerContainer;
    public final LinearLayout profileContainer;
    public final SettingItemBindingBase editPasswordItem;
    public final SettingItemBindingBase editPhoneItem;
    public final SettingItemBindingBase editProfileItem;
    public final SettingItemBindingBase checkerPortalItem;
    public final BalanceBinding balanceBinding;
    public final TextFieldsBinding planBinding;
    public final ProfileBinding2 userBinding;
    public final LinearLayout vipContainer;
    public final TextView dailyLimitText;
    /**
     * Bits: 0x1 current-user value, 0x2 view model, 0x4 resources, 0x8 fragment, 0x10 full
     * invalidate. The -1 start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // In a 13-slot view array, the LinearLayout at slot 1 includes the user layout at slot 6
        // and three setting rows at slots 10 to 12; slot 2 includes the plan layout at 7, slot 4
        // the balance layout at 8 and slot 5 a setting row at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"layout_profile_user", "item_setting", "item_setting", "item_setting"}, new int[]{6, 10, 11, 12}, new int[]{R.layout.layout_profile_user, R.layout.item_setting, R.layout.item_setting, R.layout.item_setting});
        sIncludes.setIncludes(2, new String[]{"layout_profile_plan"}, new int[]{7}, new int[]{R.layout.layout_profile_plan});
        sIncludes.setIncludes(4, new String[]{"layout_profile_balance"}, new int[]{8}, new int[]{R.layout.layout_profile_balance});
        sIncludes.setIncludes(5, new String[]{"item_setting"}, new int[]{9}, new int[]{R.layout.item_setting});
        // No views are looked up by id, so every view comes from its slot in the array mapBindings
        // fills.
        sViewsWithIds = null;
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 13-entry array with the root, the tagged views and the included
        // bindings at the indices declared in sIncludes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // One observed field is declared, matching the single LiveData registered as id 0 in
        // executeBindings; slot 0 is the NestedScrollView root.
        super(bindingComponent, view, 1, (NestedScrollView) os[0]);
        profileContainer = (LinearLayout) os[1];
        // Clearing the tag removes the marker mapBindings used to find this view.
        profileContainer.setTag(null);
        userBinding = (ProfileBinding2) os[6];
        // Registering each included binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(userBinding);
        editProfileItem = (SettingItemBindingBase) os[10];
        setContainedBinding(editProfileItem);
        editPasswordItem = (SettingItemBindingBase) os[11];
        setContainedBinding(editPasswordItem);
        editPhoneItem = (SettingItemBindingBase) os[12];
        setContainedBinding(editPhoneItem);
        vipContainer = (LinearLayout) os[2];
        vipContainer.setTag(null);
        planBinding = (TextFieldsBinding) os[7];
        setContainedBinding(planBinding);
        dailyLimitText = (TextView) os[3];
        dailyLimitText.setTag(null);
        balanceContainer = (LinearLayout) os[4];
        balanceContainer.setTag(null);
        balanceBinding = (BalanceBinding) os[8];
        setContainedBinding(balanceBinding);
        checkerContainer = (LinearLayout) os[5];
        checkerContainer.setTag(null);
        checkerPortalItem = (SettingItemBindingBase) os[9];
        setContainedBinding(checkerPortalItem);
        scrollView.setTag(null);
        // Tagging the root with this binding lets it be retrieved from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a full bind (0x10) so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int fieldChangeFlags) {
        switch (fieldId) {
            case 0:
                // Only field 0, the current-user LiveData, is observed; any other id reports no
                // change.
                return onChangeViewModelMeLive((LiveData) object, fieldChangeFlags);

        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to each included binding so their LiveData observation follows the same owner
        // as this one.
        userBinding.setLifecycleOwner(lifecycleOwner);
        planBinding.setLifecycleOwner(lifecycleOwner);
        balanceBinding.setLifecycleOwner(lifecycleOwner);
        checkerPortalItem.setLifecycleOwner(lifecycleOwner);
        editProfileItem.setLifecycleOwner(lifecycleOwner);
        editPasswordItem.setLifecycleOwner(lifecycleOwner);
        editPhoneItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Recognised ids store the variable, set its bit and schedule a rebind; unknown ids return
        // false so the caller can tell the variable was not taken.
        if (22 == variableId) {
            viewModel = (FeedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else if (29 == variableId) {
            resources = (Resources) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        } else if (11 == variableId) {
            fragment = (ProfileFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    private boolean onChangeViewModelMeLive(LiveData<Me> liveData, int fieldChangeFlags) {
        // Flag 0 signals that the whole value changed; returning true tells the caller to request
        // a rebind, while any other flag is ignored.
        if (fieldChangeFlags == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while bindings run sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Me> viewModelMeLive = null;
        View.OnClickListener fragmentOnManageusers = null;
        Integer vipDailyRemaining = null;
        Integer vipDailyLimit = null;
        View.OnClickListener editPhoneItemClickListener = null;
        Resources resources = this.resources;
        ProfileFragment fragment = this.fragment;
        View.OnClickListener editPasswordItemClickListener = null;
        Role role = null;
        int balance = 0;
        String dailyLimitTextAndroidStringDailyCheckLimitXVipDailyLimitResourcesDailyLimitTextGetV = null;
        Me me = null;

        boolean vipContainerBoolean0 = false;
        FeedViewModel viewModel = this.viewModel;
        String planBindingHintAndroidStringVipExpiredAtXVipExpiredAt = null;
        Date vipExpiredAt = null;
        View.OnClickListener editProfileItemFragmentOnEditproflie = null;
        VipType vipType = null;
        String planBindingTitleVipTypeTitle = null;
        String planBindingSubtitleAndroidStringBalanceXVipDailyRemaining = null;

        // 0x1: me changed, 0x2: viewModel changed, 0x10: initial bind
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {

                viewModelMeLive = viewModel.getMeLive();
            }
            // Re-registers field 0 on whichever LiveData the current view model returns, so
            // swapping view models moves the observation; a null view model leaves it
            // unregistered.
            updateLiveDataRegistration(0, viewModelMeLive);


            if (viewModelMeLive != null) {
                me = viewModelMeLive.getValue();
            }
            // With no user, every derived value keeps its default: null strings, date and counts,
            // balance 0, the VIP flag false and role null.
            if (me != null) {
                vipExpiredAt = me.getVipExpiredAt();
                vipContainerBoolean0 = me.getVipValid();
                role = me.getRole();
                VipPlan vipPlan = me.vipPlan();
                vipDailyRemaining = me.getVipDailyRemaining();
                balance = me.getBalance();
                vipDailyLimit = me.getVipDailyLimit();
                if (vipPlan != null) {
                    vipType = vipPlan.getVipType();
                }
            }

            // The three strings are formatted even when the user is absent, with null arguments in
            // that case; they use the views' own resources, not the bound resources variable.
            planBindingHintAndroidStringVipExpiredAtXVipExpiredAt = getRoot().getResources().getString(R.string.vip_expired_at_x, vipExpiredAt);
            planBindingSubtitleAndroidStringBalanceXVipDailyRemaining = getRoot().getResources().getString(R.string.balance_x, vipDailyRemaining);
            dailyLimitTextAndroidStringDailyCheckLimitXVipDailyLimitResourcesDailyLimitTextGetV =
                    dailyLimitText.getResources().getString(R.string.daily_check_limit_x, vipDailyLimit);
            if (vipType != null) {
                planBindingTitleVipTypeTitle = vipType.getTitle();
            }
        }


        // Mask 0x18 is fragment or full invalidate; a null fragment leaves all four listeners
        // null.
        if (((dirtyFlags & 0x18L) != 0)) {

            if (fragment != null) {
                fragmentOnManageusers = fragment.getUsersClickListener();
                editProfileItemFragmentOnEditproflie = fragment.getEditProfileClickListener();
                editPasswordItemClickListener = fragment.getPasswordClickListener();
                editPhoneItemClickListener = fragment.getPhoneClickListener();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Mask 0x13 again, so these views update exactly when the user values above were
            // recomputed.
            userBinding.setCurrentUser(me);

            BindingAdapters.setVisibleIf(vipContainer, vipContainerBoolean0, null);

            planBinding.setTitle(planBindingTitleVipTypeTitle);
            planBinding.setSubtitle(planBindingSubtitleAndroidStringBalanceXVipDailyRemaining);
            planBinding.setHint(planBindingHintAndroidStringVipExpiredAtXVipExpiredAt);
            TextViewBindingAdapter.setText(dailyLimitText, dailyLimitTextAndroidStringDailyCheckLimitXVipDailyLimitResourcesDailyLimitTextGetV);
            // Passes the raw balance int; for a null user that is 0.
            BindingAdapters.setVisibleIf(balanceContainer, balance, null);
            balanceBinding.setBalance(balance);
            // The checker row's container is shown only for the checker role; a null role gives
            // false.
            BindingAdapters.setVisibleIf(checkerContainer, role == Role.CHECKER, null);
        }
        // Mask 0x14 (resources or full invalidate): the bound resources reach only the user
        // header.
        if ((dirtyFlags & 0x14L) != 0) {
            userBinding.setResources(resources);
        }
        // Only a full invalidate sets icons, titles and visibility of the setting rows, since none
        // of these depend on a variable.
        if ((dirtyFlags & 0x10L) != 0) {
            editProfileItem.setVisible(true);
            editProfileItem.setChecked(true);

            editProfileItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_edit));

            editProfileItem.setTitle(getRoot().getResources().getString(R.string.edit_profile));
            editPasswordItem.setVisible(true);
            editPasswordItem.setChecked(true);
            editPasswordItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_edit_pwd));
            editPasswordItem.setTitle(getRoot().getResources().getString(R.string.edit_password));
            editPhoneItem.setVisible(true);
            editPhoneItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_edit_mobile));
            editPhoneItem.setTitle(getRoot().getResources().getString(R.string.edit_phone));
            checkerPortalItem.setVisible(true);
            checkerPortalItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_checker_portal));
            checkerPortalItem.setTitle(getRoot().getResources().getString(R.string.checker_only));
        }
        // Mask 0x18 matches the branch that read the listeners; the fragment's users listener goes
        // to the checker portal row.
        if ((dirtyFlags & 0x18L) != 0) {
            editProfileItem.setClickListener(editProfileItemFragmentOnEditproflie);
            editPasswordItem.setClickListener(editPasswordItemClickListener);
            editPhoneItem.setClickListener(editPhoneItemClickListener);

            checkerPortalItem.setClickListener(fragmentOnManageusers);

        }

        // Children run after this binding has pushed their new values, so they show them in the
        // same pass.
        executeBindingsOn(userBinding);
        executeBindingsOn(planBinding);
        executeBindingsOn(balanceBinding);
        executeBindingsOn(checkerPortalItem);
        executeBindingsOn(editProfileItem);
        executeBindingsOn(editPasswordItem);
        executeBindingsOn(editPhoneItem);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or any included binding does.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (userBinding.hasPendingBindings()) {
            return true;
        }
        if (planBinding.hasPendingBindings()) {
            return true;
        }
        if (balanceBinding.hasPendingBindings()) {
            return true;
        }
        if (checkerPortalItem.hasPendingBindings()) {
            return true;
        }
        if (editProfileItem.hasPendingBindings()) {
            return true;
        }
        if (editPasswordItem.hasPendingBindings()) {
            return true;
        }
        if (editPhoneItem.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 instead of OR-ing is enough because every mask in executeBindings
            // (0x13, 0x18, 0x14, 0x10) contains 0x10, so a full pass runs every branch; each child
            // is invalidated too.
            mDirtyFlags = 0x10L;
        }
        userBinding.invalidateAll();
        planBinding.invalidateAll();
        balanceBinding.invalidateAll();
        checkerPortalItem.invalidateAll();
        editProfileItem.invalidateAll();
        editPasswordItem.invalidateAll();
        editPhoneItem.invalidateAll();
        requestRebind();
    }

}
