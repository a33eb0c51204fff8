/*
 * Binds a top-up summary screen made of plan, balance and VIP-status sections inside a scroll
 * view, plus seven included sub-bindings. It is driven by four variables: a plan view model, a
 * feed view model, Resources and the fragment. Setting a variable, or a change in one of five
 * observed LiveData sources, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those flags, recomputes only the values whose masks intersect them, and
 * pushes the results into views and child bindings. Observers for the five LiveData slots are
 * attached during executeBindings, so onFieldChange can only fire for sources read there.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixdador.client.R;
import com.ixdador.client.fragment.topup.SummaryFragment;
import com.ixdador.common.retrofit.model.GeneralPlan;
import com.ixdador.common.retrofit.model.Me;
import com.ixdador.common.retrofit.model.VipPlan;
import com.ixdador.common.retrofit.model.VipType;

import app.adapter.diff.BindingAdapter;
import app.adapter.diff.BindingAdapters;
import app.feed.FeedViewModel;
import app.feed.PlanViewModel;

import java.math.BigDecimal;
import java.util.Date;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SummaryBinding extends SummaryBindingBase {
  /**
   * Table of included layouts, filled in the static block; it maps each container view index to
   * the child binding indexes inflated inside it.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Null, so no views are looked up by id alone; every view comes from the tagged indexes in the
   * bindings array.
   */
  public static final SparseIntArray sViewsWithIds;

  public final TextFieldsBinding expiredVipProfile;
  public final MaterialButton payButton;
  public final LinearLayout generalPlanLayout;
  public final TextView dailyLimitText;
  public final FrameLayout vipStatusContainer;
  public final TextFieldsBinding vipProfileHeader;
  public final FrameLayout noVipContainer;
  public final TextFieldsBinding newVipBalance;
  public final FrameLayout expiredPlanContainer;
  public final FrameLayout vipPlanContainer;
  public final TextFieldsBinding newVipPlanProfile;
  public final FrameLayout balanceContainer;
  public final GeneralPlanBinding generalPlanItem;
  public final LinearLayout balanceLayout;
  public final BalanceBinding currentBalanceItem;
  public final BalanceBinding totalBalanceItem;
  public final LinearLayout vipPlanLayout;
  public final ImageView vipIcon;
  public final RecyclerView planList;
  public final LinearLayout vipUpgradeLayout;
  public final TextView priceText;
  public final carbon.widget.TextView vipTypeText;

  /**
   * Bits 0x1 to 0x10 mark changes in LiveData slots 0 to 4, bits 0x20 to 0x100 mark the four
   * variables, and 0x200 forces a full refresh. It starts with every bit set until the
   * constructor's invalidateAll replaces it, and it is only read or written under
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public SummaryBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root into a 23-entry array; indexes 0 to 15 are views and 16 to 22 are
    // included bindings, as the static block lists them.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 5 is the number of LiveData observer slots, matching cases 0 to 4 in
    // onFieldChange.
    super(
        bindingComponent,
        root,
        5,
        ((NestedScrollView) bindings[0]));
    this.generalPlanLayout = (LinearLayout) bindings[1];
    // Clearing the tag left by layout mapping leaves the view's tag free for other code.
    this.generalPlanLayout.setTag(null);
    this.dailyLimitText = (TextView) bindings[10];
    this.dailyLimitText.setTag(null);
    this.vipStatusContainer = (FrameLayout) bindings[11];
    this.vipStatusContainer.setTag(null);
    this.vipProfileHeader = (TextFieldsBinding) bindings[19];
    // Registering the child makes it part of this binding's rebind and lifecycle handling.
    setContainedBinding(this.vipProfileHeader);
    this.noVipContainer = (FrameLayout) bindings[12];
    this.noVipContainer.setTag(null);
    this.newVipBalance = (TextFieldsBinding) bindings[20];
    setContainedBinding(this.newVipBalance);
    this.expiredPlanContainer = (FrameLayout) bindings[13];
    this.expiredPlanContainer.setTag(null);
    this.expiredVipProfile = (TextFieldsBinding) bindings[21];
    setContainedBinding(this.expiredVipProfile);
    this.vipPlanContainer = (FrameLayout) bindings[14];
    this.vipPlanContainer.setTag(null);
    this.newVipPlanProfile = (TextFieldsBinding) bindings[22];
    setContainedBinding(this.newVipPlanProfile);
    this.payButton = (MaterialButton) bindings[15];
    this.payButton.setTag(null);
    this.balanceContainer = (FrameLayout) bindings[2];
    this.balanceContainer.setTag(null);
    this.generalPlanItem = (GeneralPlanBinding) bindings[16];
    setContainedBinding(this.generalPlanItem);
    this.balanceLayout = (LinearLayout) bindings[3];
    this.balanceLayout.setTag(null);
    this.currentBalanceItem = (BalanceBinding) bindings[17];
    setContainedBinding(this.currentBalanceItem);
    this.totalBalanceItem = (BalanceBinding) bindings[18];
    setContainedBinding(this.totalBalanceItem);
    this.vipPlanLayout = (LinearLayout) bindings[4];
    this.vipPlanLayout.setTag(null);
    this.vipIcon = (ImageView) bindings[5];
    this.vipIcon.setTag(null);
    this.planList = (RecyclerView) bindings[6];
    this.planList.setTag(null);
    this.vipUpgradeLayout = (LinearLayout) bindings[7];
    this.vipUpgradeLayout.setTag(null);
    this.priceText = (TextView) bindings[8];
    this.priceText.setTag(null);
    this.vipTypeText = (carbon.widget.TextView) bindings[9];
    this.vipTypeText.setTag(null);
    this.scrollView.setTag(null);

    setRootTag(root);
    // invalidateAll must run after every child field is assigned, because it calls invalidateAll
    // on each of them.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the lock first, then each child binding; any pending child makes
    // the whole binding pending.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (generalPlanItem.hasPendingBindings()) {
      return true;
    }
    if (currentBalanceItem.hasPendingBindings()) {
      return true;
    }
    if (totalBalanceItem.hasPendingBindings()) {
      return true;
    }
    if (vipProfileHeader.hasPendingBindings()) {
      return true;
    }
    if (newVipBalance.hasPendingBindings()) {
      return true;
    }
    if (expiredVipProfile.hasPendingBindings()) {
      return true;
    }
    if (newVipPlanProfile.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x200 makes every section recompute, so the individual change
      // bits are not needed alongside it.
      mDirtyFlags = 512L;
    }
    generalPlanItem.invalidateAll();
    currentBalanceItem.invalidateAll();
    totalBalanceItem.invalidateAll();
    vipProfileHeader.invalidateAll();
    newVipBalance.invalidateAll();
    expiredVipProfile.invalidateAll();
    newVipPlanProfile.invalidateAll();
    // Schedules executeBindings instead of binding at once, so several invalidations in a row cost
    // one pass.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is the VIP
    // plan, 1 the general plan, 2 loading, 3 the user, 4 the upgrade plan. Returning true tells
    // the caller a rebind is needed.
    switch (localFieldId) {
      case 0:
        return onChangeSummaryViewModelVipPlan((LiveData<VipPlan>) object, fieldId);
      case 1:
        return onChangeSummaryViewModelGeneralPlan((LiveData<GeneralPlan>) object, fieldId);
      case 2:
        return onChangeSummaryViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 3:
        return onChangeRequestViewModelMe((LiveData<Me>) object, fieldId);
      case 4:
        return onChangeSummaryFragmentUpgradePlan((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSummaryViewModelVipPlan(LiveData<VipPlan> SummaryViewModelVipPlan,
      int fieldId) {
    // A LiveData change arrives with field id 0; any other id is ignored and causes no rebind.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSummaryViewModelGeneralPlan(
      LiveData<GeneralPlan> SummaryViewModelGeneralPlan, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSummaryViewModelLoading(LiveData<Boolean> SummaryViewModelLoading,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRequestViewModelMe(LiveData<Me> RequestViewModelMe, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSummaryFragmentUpgradePlan(
      MutableLiveData SummaryFragmentUpgradePlan, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Children hold their own LiveData observers, so each needs the same owner or their sections
    // would never update.
    super.setLifecycleOwner(lifecycleOwner);
    generalPlanItem.setLifecycleOwner(lifecycleOwner);
    currentBalanceItem.setLifecycleOwner(lifecycleOwner);
    totalBalanceItem.setLifecycleOwner(lifecycleOwner);
    vipProfileHeader.setLifecycleOwner(lifecycleOwner);
    newVipBalance.setLifecycleOwner(lifecycleOwner);
    expiredVipProfile.setLifecycleOwner(lifecycleOwner);
    newVipPlanProfile.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Each recognised id stores the variable, marks its dirty bit and schedules a rebind. An
    // unrecognised id returns false so the caller knows the variable does not belong to this
    // layout.
    if (22 == variableId) {
      this.summaryViewModel = (PlanViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(22);
      super.requestRebind();
    } else if (23 == variableId) {
      this.requestViewModel = (FeedViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(23);
      super.requestRebind();
    } else if (29 == variableId) {
      this.resources = (Resources) variable;
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(29);
      super.requestRebind();
    } else if (11 == variableId) {
      this.summaryFragment = (SummaryFragment) variable;
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      notifyPropertyChanged(11);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh bits
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local copies keep one consistent set of inputs for the whole pass even if setVariable runs
    // concurrently.
    PlanViewModel summaryViewModel = this.summaryViewModel;
    FeedViewModel requestViewModel = this.requestViewModel;
    Resources resources = this.resources;
    SummaryFragment summaryFragment = this.summaryFragment;

    LiveData<VipPlan> summaryViewModelVipPlan = null;
    VipPlan vipPlan = null;
    VipType vipType = null;
    String vipTypeTitle = null;
    String dailyLimitString = null;
    boolean vipPlanMissing = false;
    BigDecimal vipPrice = null;
    BigDecimal vipPriceStripped = null;
    String vipPriceText = null;
    String priceString = null;
    LiveData<GeneralPlan> summaryViewModelGeneralPlan = null;
    GeneralPlan generalPlan = null;
    int credit = 0;
    boolean payEnabled = false;
    // 0x3ff covers all stored bits 0x1 to 0x200, so this block is skipped when only derived bits
    // could matter.
    if ((dirtyFlags & 0x3ffL) != 0) {
      if ((dirtyFlags & 0x3b3L) != 0) {
        summaryViewModelVipPlan = summaryViewModel != null ? summaryViewModel.getVipPlan() : null;
        // Re-registering slot 0 moves the observer to the current view model's LiveData, or drops
        // it when that is null, so an old source stops triggering rebinds.
        updateLiveDataRegistration(0, summaryViewModelVipPlan);
        vipPlan = summaryViewModelVipPlan != null ? summaryViewModelVipPlan.getValue() : null;
        if ((dirtyFlags & 0x2a1L) != 0) {
          vipType = vipPlan != null ? vipPlan.getVipType() : null;
          if ((dirtyFlags & 0x221L) != 0) {
            int dailyLimit = 0;
            if (vipType != null) {
              dailyLimit = vipType.getDailyLimit();
              vipTypeTitle = vipType.getTitle();
            }
            // dailyLimit stays 0 when there is no VIP type, so the text is always formatted, for
            // example with 0 as the limit.
            dailyLimitString = dailyLimitText.getResources().getString(R.string.daily_check_limit_x, dailyLimit);
          }
        }
        if ((dirtyFlags & 0x333L) != 0) {
          // The outcome picks a derived bit that exists only in this local copy: 0x20000 (no VIP
          // plan) later builds the general-plan pay text, 0x10000 (plan present) later checks the
          // upgrade plan.
          vipPlanMissing = vipPlan == null;
          if (vipPlanMissing) {
            dirtyFlags |= 0x20000L;
          } else {
            dirtyFlags |= 0x10000L;
          }
        }
        if ((dirtyFlags & 0x221L) != 0) {
          vipPrice = vipPlan != null ? vipPlan.getPrice() : null;
          // stripTrailingZeros plus toPlainString drops redundant decimals without scientific
          // notation: 12.50 becomes "12.5", and 100.00 strips to 1E+2 but prints as "100".
          vipPriceStripped = vipPrice != null ? vipPrice.stripTrailingZeros() : null;
          vipPriceText = vipPriceStripped != null ? vipPriceStripped.toPlainString() : null;
          priceString = priceText.getResources().getString(R.string.price_x, vipPriceText);
        }
      }
      if ((dirtyFlags & 0x26aL) != 0) {
        summaryViewModelGeneralPlan = summaryViewModel != null ? summaryViewModel.getGeneralPlan() : null;
        updateLiveDataRegistration(1, summaryViewModelGeneralPlan);
        generalPlan = summaryViewModelGeneralPlan != null ? summaryViewModelGeneralPlan.getValue() : null;
        // credit defaults to 0 without a general plan, which keeps the total balance equal to the
        // plain balance.
        credit = generalPlan != null ? generalPlan.getCredit() : 0;
      }
      if ((dirtyFlags & 0x224L) != 0) {
        LiveData<Boolean> summaryViewModelLoading = summaryViewModel != null ? summaryViewModel.getLoading() : null;
        updateLiveDataRegistration(2, summaryViewModelLoading);
        // safeUnbox turns a null loading value into false, so the pay button is enabled while
        // loading is null or false and disabled only while it is true.
        payEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
            summaryViewModelLoading != null ? summaryViewModelLoading.getValue() : null));
      }
    }

    Me me = null;
    String vipDailyLimitString = null;
    String vipExpiredString = null;
    String meVipTitle = null;
    int balance = 0;
    int totalBalance = 0;
    boolean vipValid = false;
    boolean vipInvalid = false;
    if ((dirtyFlags & 0x26bL) != 0) {
      LiveData<Me> requestViewModelMe = requestViewModel != null ? requestViewModel.getMe() : null;
      updateLiveDataRegistration(3, requestViewModelMe);
      me = requestViewModelMe != null ? requestViewModelMe.getValue() : null;
      if ((dirtyFlags & 0x248L) != 0) {
        Date vipExpiredAt = null;
        VipPlan meVipPlan = null;
        Integer vipDailyLimit = null;
        if (me != null) {
          vipExpiredAt = me.getVipExpiredAt();
          meVipPlan = me.vipPlan();
          vipDailyLimit = me.getVipDailyLimit();
        }
        // Both strings are formatted even when the user is null, in which case null arguments go
        // into the format.
        vipExpiredString = getRoot().getResources().getString(R.string.vip_expired_at_x, vipExpiredAt);
        vipDailyLimitString = getRoot().getResources().getString(R.string.balance_x, vipDailyLimit);
        VipType meVipType = meVipPlan != null ? meVipPlan.getVipType() : null;
        meVipTitle = meVipType != null ? meVipType.getTitle() : null;
      }
      if ((dirtyFlags & 0x26aL) != 0) {
        balance = me != null ? me.getBalance() : 0;
        // Example: balance 40 and general-plan credit 10 give a total balance of 50.
        totalBalance = balance + credit;
      }
      if ((dirtyFlags & 0x269L) != 0) {
        vipValid = me != null ? me.getVipValid() : false;
        // vipValid picks 0x8000 or 0x4000, and vipInvalid picks 0x2000 or 0x1000. So 0x8000 and
        // 0x1000 are both set only when the VIP is valid, which the 0x9000 test below relies on.
        if (vipValid) {
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4000L;
        }
        vipInvalid = !vipValid;
        if ((dirtyFlags & 0x269L) != 0) {
          if (vipInvalid) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
      }
    }

    int backgroundColor = 0;
    Drawable drawable = null;
    int textColor = 0;
    // With no VIP type the colours stay 0, so the label later gets a fully transparent
    // ColorDrawable and text colour.
    if ((dirtyFlags & 0x2a1L) != 0 && vipType != null) {
      backgroundColor = vipType.backgroundColor(resources);
      drawable = vipType.drawable(resources);
      textColor = vipType.textColor(resources);
    }

    LiveData summaryFragmentUpgradePlan = null;
    BindingAdapter summaryFragmentPlanListAdapter = null;
    android.view.View.OnClickListener summaryFragmentPayClickListener = null;
    VipPlan upgradePlan = null;
    String upgradeVipTitle = null;
    String upgradeExpiredString = null;
    String upgradeDailyLimitString = null;
    if ((dirtyFlags & 0x310L) != 0) {
      // The list adapter and pay listener are fetched only when the fragment variable changed or
      // on a full refresh; a bare upgrade-plan change leaves them null, but they are applied only
      // under the same mask.
      if ((dirtyFlags & 0x300L) != 0 && summaryFragment != null) {
        summaryFragmentPlanListAdapter = (BindingAdapter) summaryFragment.getPlanListAdapter();
        summaryFragmentPayClickListener = summaryFragment.getPayClickListener();
      }
      summaryFragmentUpgradePlan = summaryFragment != null ? summaryFragment.getUpgradePlanHolder() : null;
      updateLiveDataRegistration(4, summaryFragmentUpgradePlan);
      // The holder is a raw LiveData, so its value is cast to VipPlan here and again below.
      upgradePlan = summaryFragmentUpgradePlan != null ? (VipPlan) summaryFragmentUpgradePlan.getValue() : null;
      Date upgradeExpiredAt = null;
      VipType upgradeVipType = null;
      if (upgradePlan != null) {
        upgradeExpiredAt = upgradePlan.getExpiredAt();
        upgradeVipType = upgradePlan.getVipType();
      }
      upgradeExpiredString = getRoot().getResources().getString(R.string.vip_expired_at_x, upgradeExpiredAt);
      int upgradeDailyLimit = 0;
      if (upgradeVipType != null) {
        upgradeVipTitle = upgradeVipType.getTitle();
        upgradeDailyLimit = upgradeVipType.getDailyLimit();
      }
      upgradeDailyLimitString = getRoot().getResources().getString(R.string.balance_x, upgradeDailyLimit);
    }

    // Non-zero only when the VIP-valid branch above ran with a valid VIP.
    long vipLevelFlags = dirtyFlags & 0x9000L;
    int meVipLevel = 0;
    if (vipLevelFlags != 0) {
      Integer vipLevel = me != null ? me.getVipLevel() : null;
      // A null level counts as 0 for the comparisons below.
      meVipLevel = vipLevel != null ? vipLevel : 0;
    }

    boolean showPlanList = false;
    boolean showUpgrade = false;
    String payGeneralPlanText = null;
    if ((dirtyFlags & 0x29000L) != 0) {
      if (vipLevelFlags != 0) {
        if (summaryViewModel != null) {
          // Reads and registers slot 0 again because the earlier VIP-plan block may not have run
          // in this pass.
          summaryViewModelVipPlan = summaryViewModel.getVipPlan();
        }
        updateLiveDataRegistration(0, summaryViewModelVipPlan);
        if (summaryViewModelVipPlan != null) {
          vipPlan = summaryViewModelVipPlan.getValue();
        }
        int planVipLevel = vipPlan != null ? vipPlan.getVipLevel() : 0;
        // Example with a valid VIP at level 2: a plan at level 2 shows the plan list, a plan at
        // level 3 shows the upgrade layout, and a plan at level 1 shows neither.
        showPlanList = (dirtyFlags & 0x1000L) != 0 && planVipLevel == meVipLevel;
        showUpgrade = (dirtyFlags & 0x8000L) != 0 && planVipLevel > meVipLevel;
      }
      if ((dirtyFlags & 0x20000L) != 0) {
        if (summaryViewModel != null) {
          summaryViewModelGeneralPlan = summaryViewModel.getGeneralPlan();
        }
        updateLiveDataRegistration(1, summaryViewModelGeneralPlan);
        if (summaryViewModelGeneralPlan != null) {
          generalPlan = summaryViewModelGeneralPlan.getValue();
        }
        BigDecimal generalPrice = generalPlan != null ? generalPlan.getPrice() : null;
        BigDecimal generalPriceStripped = generalPrice != null ? generalPrice.stripTrailingZeros() : null;
        String generalPriceText = generalPriceStripped != null ? generalPriceStripped.toPlainString() : null;
        // Used as the pay text only when no VIP plan is present.
        payGeneralPlanText = payButton.getResources().getString(R.string.pay_x_now, generalPriceText);
      }
    }

    long upgradePlanFlags = dirtyFlags & 0x10000L;
    boolean upgradePlanMissing = false;
    if (upgradePlanFlags != 0) {
      // Falls back to the holder fetched earlier in this pass when the fragment is null.
      LiveData upgradePlanData = summaryFragment != null ? summaryFragment.getUpgradePlanHolder() : summaryFragmentUpgradePlan;
      updateLiveDataRegistration(4, upgradePlanData);
      if (upgradePlanData != null) {
        upgradePlan = (VipPlan) upgradePlanData.getValue();
      }
      // The outcome picks 0x800 (no upgrade plan chosen) or 0x400 (chosen), which steer the pay
      // text below.
      upgradePlanMissing = upgradePlan == null;
      if (upgradePlanMissing) {
        dirtyFlags |= 0x800L;
      } else {
        dirtyFlags |= 0x400L;
      }
    }

    boolean vipStateChanged = (dirtyFlags & 0x269L) != 0;
    // An invalid VIP always shows the plan list and never the upgrade layout. When no VIP inputs
    // changed, both are reset but not applied, since the visibility update is guarded by the same
    // flag.
    if (vipStateChanged) {
      if (vipInvalid) {
        showPlanList = true;
      }
      if (!vipValid) {
        showUpgrade = false;
      }
    } else {
      showUpgrade = false;
      showPlanList = false;
    }

    String payText;
    // The pay text is resolved in three steps, and a later step overrides an earlier one. A chosen
    // upgrade plan gives "pay X now" with the VIP price, a present VIP plan with no upgrade plan
    // gives the select-duration text, and a missing VIP plan gives the general-plan pay text.
    if ((dirtyFlags & 0x400L) != 0) {
      if (summaryViewModel != null) {
        summaryViewModelVipPlan = summaryViewModel.getVipPlan();
      }
      updateLiveDataRegistration(0, summaryViewModelVipPlan);
      if (summaryViewModelVipPlan != null) {
        vipPlan = summaryViewModelVipPlan.getValue();
      }
      if (vipPlan != null) {
        vipPrice = vipPlan.getPrice();
      }
      if (vipPrice != null) {
        vipPriceStripped = vipPrice.stripTrailingZeros();
      }
      // Falls back to the price text computed in the first block when the price could not be read
      // again.
      String payPriceText = vipPriceStripped != null ? vipPriceStripped.toPlainString() : vipPriceText;
      payText = payButton.getResources().getString(R.string.pay_x_now, payPriceText);
    } else {
      payText = null;
    }
    if ((dirtyFlags & 0x10000L) != 0) {
      if (upgradePlanMissing) {
        payText = payButton.getResources().getString(R.string.select_duration);
      }
    } else {
      payText = null;
    }
    long payTextFlags = dirtyFlags & 0x333L;
    if (payTextFlags != 0) {
      if (vipPlanMissing) {
        payText = payGeneralPlanText;
      }
    } else {
      payText = null;
    }

    if ((dirtyFlags & 0x222L) != 0) {
      // Both the section and its child item follow the general plan value.
      BindingAdapters.setVisibleIf(generalPlanLayout, generalPlan, null);
      generalPlanItem.setPlan(generalPlan);
    }
    if ((dirtyFlags & 0x221L) != 0) {
      TextViewBindingAdapter.setText(dailyLimitText, dailyLimitString);
      BindingAdapters.setVisibleIf(vipPlanLayout, vipPlan, null);
      BindingAdapters.setHtmlText(priceText, priceString, null, null);
      TextViewBindingAdapter.setText(vipTypeText, vipTypeTitle);
    }
    if ((dirtyFlags & 0x248L) != 0) {
      // Valid and invalid VIP states toggle two opposite containers from the same user value.
      BindingAdapters.setVisibleIf(vipStatusContainer, vipValid, null);
      vipProfileHeader.setTitle(meVipTitle);
      vipProfileHeader.setSubtitle(vipDailyLimitString);
      vipProfileHeader.setHint(vipExpiredString);
      BindingAdapters.setVisibleIf(noVipContainer, vipInvalid, null);
      currentBalanceItem.setBalance(balance);
    }
    // Fixed values, bound only on the first pass after invalidateAll()
    if ((dirtyFlags & 0x200L) != 0) {
      newVipBalance.setTitle("--");
      newVipBalance.setSubtitle("--");
      newVipBalance.setHint("--");
      expiredVipProfile.setDescription(getRoot().getResources().getString(R.string.new_vip));
      newVipPlanProfile.setTitle("--");
      newVipPlanProfile.setSubtitle("--");
      newVipPlanProfile.setHint("--");
      newVipPlanProfile.setDescription(getRoot().getResources().getString(R.string.new_vip));
      generalPlanItem.setSelected(true);
      totalBalanceItem.setBalanceText(getRoot().getResources().getString(R.string.new_balance));
    }
    if ((dirtyFlags & 0x310L) != 0) {
      // The upgrade-plan profile and the VIP plan container both follow whether an upgrade plan is
      // set.
      BindingAdapters.setVisibleIf(expiredPlanContainer, upgradePlan, null);
      expiredVipProfile.setTitle(upgradeVipTitle);
      expiredVipProfile.setSubtitle(upgradeDailyLimitString);
      expiredVipProfile.setHint(upgradeExpiredString);
      vipPlanContainer.setVisibility(app.extensions.ExtensionsKt.isPresent(upgradePlan) ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x224L) != 0) {
      // Follows the loading state computed above.
      payButton.setEnabled(payEnabled);
    }
    if ((dirtyFlags & 0x300L) != 0) {
      // The adapter and click listener come from the fragment and change only when it does.
      payButton.setOnClickListener(summaryFragmentPayClickListener);
      BindingAdapters.setupRecyclerView(planList, null, null, null, null, null,
          summaryFragmentPlanListAdapter, null, null, null, null);
    }
    if (payTextFlags != 0) {
      // Applied under the same mask that decided the final pay text, so a pass without those
      // inputs leaves the button text alone.
      BindingAdapters.setHtmlText(payButton, payText, null, null);
    }
    if ((dirtyFlags & 0x26aL) != 0) {
      // Rebinds whenever the user's balance or the general plan's credit may have changed.
      totalBalanceItem.setBalance(totalBalance);
    }
    if ((dirtyFlags & 0x2a1L) != 0) {
      vipIcon.setImageDrawable(drawable);
      // A new ColorDrawable is created on every pass that reaches this line.
      vipTypeText.setBackground(new ColorDrawable(backgroundColor));
      vipTypeText.setTextColor(textColor);
    }
    if (vipStateChanged) {
      // Visibility changes only when the VIP inputs changed in this pass.
      BindingAdapters.setVisibleIf(planList, showPlanList, null);
      BindingAdapters.setVisibleIf(vipUpgradeLayout, showUpgrade, null);
    }
    // Children run last so they bind the values this pass just handed them.
    executeBindingsOn(generalPlanItem);
    executeBindingsOn(currentBalanceItem);
    executeBindingsOn(totalBalanceItem);
    executeBindingsOn(vipProfileHeader);
    executeBindingsOn(newVipBalance);
    executeBindingsOn(expiredVipProfile);
    executeBindingsOn(newVipPlanProfile);
  }

  static {
    // Sized 23 to match the bindings array that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(2,
        new String[] {"item_general_plan"},
        new int[] {16},
        new int[] {R.layout.item_general_plan});
    // One container can hold several includes; container 3 holds two balance layouts, bound at
    // indexes 17 and 18.
    sIncludes.setIncludes(3,
        new String[] {"layout_profile_balance", "layout_profile_balance"},
        new int[] {17, 18},
        new int[] {R.layout.layout_profile_balance, R.layout.layout_profile_balance});
    sIncludes.setIncludes(11,
        new String[] {"layout_profile_plan"},
        new int[] {19},
        new int[] {R.layout.layout_profile_plan});
    sIncludes.setIncludes(12,
        new String[] {"layout_profile_plan"},
        new int[] {20},
        new int[] {R.layout.layout_profile_plan});
    sIncludes.setIncludes(13,
        new String[] {"layout_profile_plan"},
        new int[] {21},
        new int[] {R.layout.layout_profile_plan});
    sIncludes.setIncludes(14,
        new String[] {"layout_profile_plan"},
        new int[] {22},
        new int[] {R.layout.layout_profile_plan});
    sViewsWithIds = null;
  }
}
