package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.diff.BindingAdapters;
import app.text.StringHelpers;

import com.ixdador.client.R;
import com.ixdador.common.retrofit.model.VipPlan;
import com.ixdador.common.retrofit.model.VipType;

import java.util.Map;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VipPlanItemBinding
  extends VipPlanBaseBinding
{
  public final ImageView iconView;
  // 1: vipTypeNames, 2: vipPlan, 4: resources, 8: full rebind
  public long mDirtyFlags = -1L;
  public final FrameLayout rootLayout;
  public final carbon.widget.TextView titleText;
  public final TextView upgradeText;
  public final TextView limitText;
  
  public VipPlanItemBinding(DataBindingComponent bindingComponent, View root)
  {
    // One local field: the type-name LiveData, at id 0.
    super(bindingComponent, root, 1);
    // Five slots: the root frame, the icon, the upgrade text, the title and the limit text, each
    // untagged once taken.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
    rootLayout = ((FrameLayout)bindings[0]);
    rootLayout.setTag(null);
    iconView = ((ImageView)bindings[1]);
    iconView.setTag(null);
    upgradeText = ((TextView)bindings[2]);
    upgradeText.setTag(null);
    titleText = ((carbon.widget.TextView)bindings[3]);
    titleText.setTag(null);
    limitText = ((TextView)bindings[4]);
    limitText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Only local field 0 exists. A change reported with fieldId 0 marks bit 1; anything else
    // returns false.
    if (localFieldId != 0) {
      return false;
    }
    LiveData typeNames = (LiveData)object;
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled = false;
    if (27 == variableId)
    {
      vipPlan = ((VipPlan)variable);
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(27);
      super.requestRebind();
    }
    else if (28 == variableId)
    {
      LiveData typeNames = (LiveData)variable;
      // Registering before storing moves observation to the new LiveData, so a later change to its
      // value reaches onFieldChange.
      updateLiveDataRegistration(0, typeNames);
      vipTypeNames = typeNames;
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(28);
      super.requestRebind();
    }
    else
    {
      // Id 29 is resources (bit 4); ids other than 27, 28 and 29 return false.
      if (29 != variableId) {
        return handled;
      }
      resources = ((Resources)variable);
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
      }
      notifyPropertyChanged(29);
      super.requestRebind();
    }
    return true;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    VipPlan vipPlan = this.vipPlan;
    LiveData<Map<Integer, String>> vipTypeNames = this.vipTypeNames;
    Resources resources = this.resources;
    VipType vipType;
    String title;
    String dailyLimitString;
    int planId;
    String upgradeSuffix;
    if ((0xFL & dirtyFlags) != 0L)
    {
      // 0xE is plan, resources or full rebind, because the VIP type is needed for the colors as
      // well as the texts.
      if ((dirtyFlags & 0xEL) != 0L)
      {
        if (vipPlan != null) {
          vipType = vipPlan.getVipType();
        } else {
          vipType = null;
        }
        // 0xA is plan or full rebind, since the title and the limit do not depend on resources.
        if ((0xAL & dirtyFlags) != 0L)
        {
          int dailyLimit;
          if (vipType != null)
          {
            title = vipType.getTitle();
            dailyLimit = vipType.getDailyLimit();
          }
          else
          {
            title = null;
            // A plan with no type gives a null title and a limit of 0 in the formatted string.
            dailyLimit = 0;
          }
          dailyLimitString = limitText.getResources().getString(R.string.daily_check_limit_x, Integer.valueOf(dailyLimit));
        }
        else
        {
          title = null;
          dailyLimitString = null;
        }
      }
      else
      {
        vipType = null;
        title = null;
        dailyLimitString = null;
      }
      // 0xB is names, plan or full rebind, because the upgrade label needs the plan id and the
      // upgrade flag.
      long planDirty = 0xBL & dirtyFlags;
      if (planDirty != 0L)
      {
        Boolean upgrade;
        if (vipPlan != null)
        {
          upgrade = vipPlan.getUpgrade();
          planId = vipPlan.getId();
        }
        else
        {
          upgrade = null;
          planId = 0;
        }
        // A null upgrade flag counts as false, which selects the non-empty suffix.
        boolean isUpgrade = ViewDataBinding.safeUnbox(upgrade);
        if (planDirty != 0L) {
          dirtyFlags |= isUpgrade ? 32L : 16L;
        }
        upgradeSuffix = isUpgrade ? "" : "&hairsp;*";
      }
      else
      {
        upgradeSuffix = null;
        planId = 0;
      }
    }
    else
    {
      vipType = null;
      title = null;
      dailyLimitString = null;
      upgradeSuffix = null;
      planId = 0;
    }
    long namesDirty = 0xBL & dirtyFlags;
    String typeName;
    int nameMissing;
    if (namesDirty != 0L)
    {
      Map<Integer, String> names;
      if (vipTypeNames != null) {
        names = vipTypeNames.getValue();
      } else {
        names = null;
      }
      if (names != null) {
        // The int plan id is boxed for the lookup; with no plan, id 0 is looked up like any other
        // key.
        typeName = names.get(planId);
      } else {
        typeName = null;
      }
      if (typeName == null) {
        nameMissing = 1;
      } else {
        nameMissing = 0;
      }
      // 0x80 records a missing name, so the plan title is fetched below; 0x40 marks a name that
      // was found.
      if (namesDirty != 0L)
      {
        if (nameMissing != 0) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
    }
    else
    {
      typeName = null;
      nameMissing = 0;
    }
    long typeDirty = 0xEL & dirtyFlags;
    int textColor;
    Drawable drawable;
    int backgroundColor;
    // Colors and the icon come from the VIP type with the current resources. With no type, the
    // title gets background and text color value 0 and the icon is cleared.
    if (typeDirty != 0L && vipType != null)
    {
      textColor = vipType.textColor(resources);
      drawable = vipType.drawable(resources);
      backgroundColor = vipType.backgroundColor(resources);
    }
    else
    {
      backgroundColor = 0;
      textColor = 0;
      drawable = null;
    }
    // Fall back to the plan's own title when no type name is known
    String planTitle = (dirtyFlags & 0x80L) != 0L && vipPlan != null ? vipPlan.getTitle() : null;
    long upgradeTextDirty = dirtyFlags & 0xBL;
    // Example: plan id 3 with names {3: "Gold"} passes "Gold" and the suffix to concatTwo; if key
    // 3 is absent, the plan's own title is passed instead. With upgrade true the suffix is empty.
    String upgradeHtml = upgradeTextDirty != 0L ? StringHelpers.concatTwo(nameMissing != 0 ? planTitle : typeName, upgradeSuffix) : null;
    if (typeDirty != 0L)
    {
      iconView.setImageDrawable(drawable);
      // A new ColorDrawable is built on each pass from the type's background color.
      titleText.setBackground(new ColorDrawable(backgroundColor));
      titleText.setTextColor(textColor);
    }
    if (upgradeTextDirty != 0L) {
      BindingAdapters.setHtmlText(upgradeText, upgradeHtml, null, null);
    }
    // The title and limit texts follow the same 0xA mask that was used when they were computed.
    if ((dirtyFlags & 0xAL) != 0L)
    {
      TextViewBindingAdapter.setText(titleText, title);
      TextViewBindingAdapter.setText(limitText, dailyLimitString);
    }
  }
}
