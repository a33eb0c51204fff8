/*
 * Binds one feed request row: a UserStat, a Resources object and a loading flag fill an avatar, a
 * name, a creation date, a request count and a check status. Callers hand values to setVariable,
 * which records a dirty bit and asks for a rebind. executeBindings later takes and clears those
 * bits under the instance lock and refreshes only the views whose inputs changed. The constructor
 * marks everything dirty, so the first pass fills every view. No observable fields are registered,
 * so a change inside a UserStat shows up only after the UserStat is set again.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.diff.BindingAdapters;

import carbon.widget.ImageView;

import com.ixdador.client.R;
import com.ixdador.common.retrofit.model.FeedUser;
import com.ixdador.common.retrofit.model.UserStat;

import java.util.Date;

public class FeedRequestItemBinding
  extends UserStatBindingBase
{
  // 1: userStat, 2: resources, 4: loading, 8: full rebind
  public long mDirtyFlags = -1L;
  public final ImageView avatarView;
  public final TextView countText;
  public final TextView createdAtText;
  public final TextView nameText;
  public final LinearLayout rootLayout;
  public final TextView statusText;
  
  public FeedRequestItemBinding(DataBindingComponent bindingComponent, View root)
  {
    super(bindingComponent, root, 0);
    // mapBindings collects the six tagged views into slots 0 to 5, and each tag is cleared once
    // its view is taken.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null);
    rootLayout = ((LinearLayout)bindings[0]);
    rootLayout.setTag(null);
    avatarView = ((ImageView)bindings[1]);
    avatarView.setTag(null);
    nameText = ((TextView)bindings[2]);
    nameText.setTag(null);
    createdAtText = ((TextView)bindings[3]);
    createdAtText.setTag(null);
    countText = ((TextView)bindings[4]);
    countText.setTag(null);
    statusText = ((TextView)bindings[5]);
    statusText.setTag(null);
    // Storing the binding on the root lets the data binding library find this instance from the
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True while any bit, including the full-rebind bit 8, still waits for executeBindings.
      if (mDirtyFlags != 0L) {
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
      // Replaces the bits rather than ORing them: bit 8 alone is enough, because every mask tested
      // in executeBindings includes it.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Always false: the binding was built with zero local fields, so there is nothing observed to
    // report.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Each recognised id stores the value, sets its own bit, notifies listeners of that id and
    // schedules a rebind; an unknown id returns false and leaves state alone.
    if (38 == variableId)
    {
      userStat = ((UserStat)variable);
      synchronized (this)
      {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(38);
      super.requestRebind();
      return true;
    }
    if (29 == variableId)
    {
      resources = ((Resources)variable);
      synchronized (this)
      {
        mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(29);
      super.requestRebind();
      return true;
    }
    if (34 == variableId)
    {
      loading = ((Boolean)variable);
      synchronized (this)
      {
        mDirtyFlags |= 4L;
      }
      notifyPropertyChanged(34);
      super.requestRebind();
      return true;
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The bits are taken and cleared under the lock, so a setVariable that arrives during the
      // pass sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    UserStat userStat = this.userStat;
    Resources resources = this.resources;
    Boolean loading = this.loading;
    String name;
    String createdAtString;
    String countString;
    String imageUrl;
    // 0xB is userStat (1), resources (2) and full rebind (8), because the avatar URL needs both
    // the user and the resources.
    if ((dirtyFlags & 0xBL) != 0L)
    {
      FeedUser user;
      if (userStat != null) {
        user = userStat.getUser();
      } else {
        user = null;
      }
      // 0x9 narrows this to userStat or full rebind. On a resources-only change (0x2), the text
      // formatting is skipped and name, date and count stay null, and the text setters below test
      // the same 0x9 mask, so those nulls are never applied.
      long userStatDirty = dirtyFlags & 0x9L;
      if (userStatDirty != 0L)
      {
        Date lastCheckCreatedAt;
        if (user != null)
        {
          name = user.getName();
          lastCheckCreatedAt = user.getLastCheckCreatedAt();
        }
        else
        {
          name = null;
          lastCheckCreatedAt = null;
        }
        // With no user the format still runs, passing a null date to the string resource.
        createdAtString = createdAtText.getResources().getString(R.string.request_created_at_x, lastCheckCreatedAt);
      }
      else
      {
        createdAtString = null;
        name = null;
      }
      if (user != null) {
        imageUrl = user.profileImageUrl(resources);
      } else {
        imageUrl = null;
      }
      if (userStatDirty != 0L)
      {
        // A null UserStat counts as 0 requests.
        int requestCount = userStat != null ? userStat.getRequestCount() : 0;
        countString = countText.getResources().getString(R.string.request_count_x, Integer.valueOf(requestCount));
      }
      else
      {
        countString = null;
      }
    }
    else
    {
      countString = null;
      createdAtString = null;
      name = null;
      imageUrl = null;
    }
    long loadingDirty = dirtyFlags & 0xCL;
    String statusString;
    if (loadingDirty != 0L)
    {
      // safeUnbox turns a null loading flag into false, which selects the pending text.
      boolean completed = ViewDataBinding.safeUnbox(loading);
      if (loadingDirty != 0L) {
        dirtyFlags |= completed ? 32L : 16L;
      }
      statusString = statusText.getResources()
        .getString(completed ? R.string.request_status_key_checker_check_completed
        : R.string.request_status_key_checker_check_pending);
    }
    else
    {
      statusString = null;
    }
    if ((dirtyFlags & 0xBL) != 0L)
    {
      android.widget.ImageView avatar = this.avatarView;
      // Runs under the 0xB mask, so a resources change alone reloads the avatar with the new URL;
      // the default drawable and the avatar dimension are read from resources on each pass.
      BindingAdapters.loadImage(avatar, imageUrl, null, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.icon_default_m), null,
        this.avatarView.getResources().getDimension(R.dimen.avatar_size_3), null, null, Boolean.TRUE, null, null,
        null, false);
    }
    if ((9L & dirtyFlags) != 0L)
    {
      TextViewBindingAdapter.setText(nameText, name);
      TextViewBindingAdapter.setText(createdAtText, createdAtString);
      // The count string goes through the HTML text setter, while the name and the date are set as
      // plain text.
      BindingAdapters.setHtmlText(countText, countString, null, null);
    }
    if ((dirtyFlags & 0xCL) != 0L) {
      TextViewBindingAdapter.setText(statusText, statusString);
    }
  }
}
