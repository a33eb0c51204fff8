/*
 * Shows a profile header with avatar, name, VIP title, colors, icon and balance, built from the
 * current user (Me), a FeedUser fallback and Resources that resolve images, colors and drawables.
 * The setters OR in bits 0x1 for the current user, 0x2 for the feed user and 0x4 for resources,
 * and invalidateAll uses 0x8. executeBindings first records, as extra bits from 0x10 up to
 * 0x20000, which side of each current-versus-feed choice it takes. Later stages compute a feed or
 * plan value only when its bit is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.ixdador.client.R;
import com.ixdador.common.retrofit.model.FeedUser;
import com.ixdador.common.retrofit.model.FeedVipType;
import com.ixdador.common.retrofit.model.Me;
import com.ixdador.common.retrofit.model.VipPlan;
import com.ixdador.common.retrofit.model.VipType;

import app.adapter.diff.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserProfileBinding extends ProfileBinding2  {

    public final LinearLayout container;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final carbon.widget.TextView vipTitleText;
    public final carbon.widget.TextView balanceText;
    public final android.widget.ImageView vipIcon;
    public long dirtyFlags = -1L;

    public UserProfileBinding(final DataBindingComponent bindingComponent, final View root
    ) {
        super(bindingComponent, root, 0)
;
        // Six plain slots with no includes: 0 is the container, 1 the avatar, 2 the name, 3 the
        // VIP title, 4 the balance and 5 the VIP icon.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null);
        this.container = (LinearLayout) bindings[0];
        (this.container).setTag((Object) null);
        this.avatarImage = (ImageView) bindings[1];
        (this.avatarImage).setTag((Object) null);
        this.nameText = (TextView) bindings[2];
        (this.nameText).setTag((Object) null);
        this.vipTitleText = (carbon.widget.TextView) bindings[3];
        (this.vipTitleText).setTag((Object) null);
        this.balanceText = (carbon.widget.TextView) bindings[4];
        (this.balanceText).setTag((Object) null);
        this.vipIcon = (android.widget.ImageView) bindings[5];
        (this.vipIcon).setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 0x8 is in every low mask (0xF, 0xB and 0x9), so the first pass fills all of the
        // views.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // The ids route to the public setters, so setVariable and a direct setter call behave the
        // same.
        if (24 == variableId) {
            this.setCurrentUser((Me) variable);
        }
        else if (44 == variableId) {
            this.setFeedUser((FeedUser) variable);
        }
        else if (29 == variableId) {
            this.setResources((Resources) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCurrentUser(final Me currentUser) {
        this.currentUser = currentUser;
        synchronized (this) {
            // 0x1 is in masks 0xF, 0xB and 0x9, so a current-user change refreshes the avatar,
            // colors, name, VIP title and balance.
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void setResources(final Resources resources) {
        this.resources = resources;
        synchronized (this) {
            // 0x4 is only in mask 0xF, so a resources change redoes the avatar, colors and icon
            // but leaves the name, title and balance as they were.
            dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setFeedUser(final FeedUser feedUser) {
        this.feedUser = feedUser;
        synchronized (this) {
            // 0x2 is in 0xF and 0xB but not in 0x9, so a feed-user change on its own does not
            // touch the balance view.
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because 0x8 already selects every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // The current user's data wins; the feed user's data is only used where the current user has none.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock lets changes made during this pass schedule
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Me currentUser = this.currentUser;
        final FeedUser feedUser = this.feedUser;
        final Resources resources = this.resources;
        String userName;
        boolean currentUserVipValid;
        boolean userNameNull;
        boolean loadAvatar;
        String userImageUrl;
        boolean imageUrlNull;
        int balance;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // 0xB is current user, feed user or full rebind; the name and VIP validity are read
            // only in those cases.
            final long userDirty = dirtyFlags & 0xBL;
            if (userDirty != 0x0L) {
                if (currentUser != null) {
                    userName = currentUser.getName();
                    currentUserVipValid = currentUser.getVipValid();
                }
                else {
                    userName = null;
                    currentUserVipValid = false;
                }
                if (userDirty != 0x0L) {
                    // 0x8000 or 0x4000 records whether the current user's VIP is valid; only
                    // 0x4000 allows the feed user's VIP level to be read later.
                    if (currentUserVipValid) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                userNameNull = userName == null;
                if ((dirtyFlags & 0xBL) != 0x0L) {
                    // 0x2000 marks a missing current-user name, which is the only case in which
                    // the feed user's name is fetched.
                    if (userNameNull) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            else {
                userName = null;
                currentUserVipValid = false;
                userNameNull = false;
            }
            // A non-null current user selects the plan's VIP type for background, text color, icon
            // and title (bits 0x200, 0x80, 0x20000, 0x800); a null one selects the feed user's VIP
            // type (0x100, 0x40, 0x10000, 0x400).
            loadAvatar = (currentUser != null);
            if ((dirtyFlags & 0xFL) != 0x0L) {
                if (loadAvatar) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x20000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x10000L;
                }
            }
            if ((dirtyFlags & 0xBL) != 0x0L) {
                if (loadAvatar) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (currentUser != null) {
                userImageUrl = currentUser.profileImageUrl(resources);
            }
            else {
                userImageUrl = null;
            }
            // A null current-user image URL sets 0x20, which is the only case in which the feed
            // user's image URL is fetched.
            imageUrlNull = userImageUrl == null;
            if ((dirtyFlags & 0xFL) != 0x0L) {
                if (imageUrlNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The balance is read only for a current-user change or a full rebind; a null current
            // user yields 0, and in other cases the final 0x9 check skips the balance view.
            if ((dirtyFlags & 0x9L) != 0x0L && currentUser != null) {
                balance = currentUser.getBalance();
            }
            else {
                balance = 0;
            }
        }
        else {
            userName = null;
            userImageUrl = null;
            currentUserVipValid = false;
            userNameNull = false;
            loadAvatar = false;
            imageUrlNull = false;
            balance = 0;
        }
        String feedUserName;
        Drawable feedVipDrawable;
        int feedVipTextColor;
        int feedVipBackgroundColor;
        boolean feedVipLevelPositive;
        String vipTitle;
        String feedUserImageUrl;
        // 0x16560 gathers every feed-side branch bit set above; if none was chosen, no FeedUser
        // getter runs.
        if ((dirtyFlags & 0x16560L) != 0x0L) {
            feedUserName = (dirtyFlags & 0x2000L) != 0x0L && feedUser != null ? feedUser.getName() : null;
            if ((dirtyFlags & 0x14540L) != 0x0L) {
                FeedVipType feedVipType;
                if (feedUser != null) {
                    feedVipType = feedUser.getVipType();
                }
                else {
                    feedVipType = null;
                }
                feedVipDrawable = (dirtyFlags & 0x10000L) != 0x0L && feedVipType != null ? feedVipType.drawableProfile(resources) : null;
                feedVipTextColor = (dirtyFlags & 0x40L) != 0x0L && feedVipType != null ? feedVipType.textColor(resources) : 0;
                feedVipBackgroundColor = (dirtyFlags & 0x100L) != 0x0L && feedVipType != null ? feedVipType.backgroundColor(resources) : 0;
                // With no feed VIP type the level counts as 0, so feedVipLevelPositive is false.
                feedVipLevelPositive = (dirtyFlags & 0x4000L) != 0x0L && (feedVipType != null ? feedVipType.getLevel() : 0) > 0;
                vipTitle = (dirtyFlags & 0x400L) != 0x0L && feedVipType != null ? feedVipType.getTitle() : null;
            }
            else {
                vipTitle = null;
                feedVipDrawable = null;
                feedVipBackgroundColor = 0;
                feedVipLevelPositive = false;
                feedVipTextColor = 0;
            }
            feedUserImageUrl = (dirtyFlags & 0x20L) != 0x0L && feedUser != null ? feedUser.profileImageUrl(resources) : null;
        }
        else {
            feedUserImageUrl = null;
            vipTitle = null;
            feedVipDrawable = null;
            feedUserName = null;
            feedVipBackgroundColor = 0;
            feedVipLevelPositive = false;
            feedVipTextColor = 0;
        }
        int planBackgroundColor;
        Drawable planDrawable;
        int planTextColor;
        String planTitle;
        // 0x20A80 gathers the plan-side bits (0x80, 0x200, 0x800, 0x20000); either the plan or its
        // VIP type may be null, which gives colors of 0 and a null drawable and title.
        if ((dirtyFlags & 0x20A80L) != 0x0L) {
            VipPlan vipPlan;
            if (currentUser != null) {
                vipPlan = currentUser.vipPlan();
            }
            else {
                vipPlan = null;
            }
            VipType vipType;
            if (vipPlan != null) {
                vipType = vipPlan.getVipType();
            }
            else {
                vipType = null;
            }
            planBackgroundColor = (dirtyFlags & 0x200L) != 0x0L && vipType != null ? vipType.backgroundColor(resources) : 0;
            planDrawable = (dirtyFlags & 0x20000L) != 0x0L && vipType != null ? vipType.drawableProfile(resources) : null;
            planTextColor = (dirtyFlags & 0x80L) != 0x0L && vipType != null ? vipType.textColor(resources) : 0;
            planTitle = (dirtyFlags & 0x800L) != 0x0L && vipType != null ? vipType.getTitle() : null;
        }
        else {
            planTitle = null;
            planDrawable = null;
            planTextColor = 0;
            planBackgroundColor = 0;
        }
        final long avatarDirty = dirtyFlags & 0xFL;
        int backgroundColor;
        int textColor;
        Drawable iconDrawable;
        String avatarUrl;
        if (avatarDirty != 0x0L) {
            // Example: with a null current user, loadAvatar is false, so the background, text
            // color and icon come from the feed user's VIP type; imageUrlNull is true, so the
            // avatar URL is the feed user's.
            backgroundColor = loadAvatar ? planBackgroundColor : feedVipBackgroundColor;
            textColor = loadAvatar ? planTextColor : feedVipTextColor;
            iconDrawable = loadAvatar ? planDrawable : feedVipDrawable;
            avatarUrl = imageUrlNull ? feedUserImageUrl : userImageUrl;
        }
        else {
            iconDrawable = null;
            avatarUrl = null;
            backgroundColor = 0;
            textColor = 0;
        }
        final long nameDirty = dirtyFlags & 0xBL;
        boolean showVipTitle;
        if (nameDirty != 0x0L) {
            if (loadAvatar) {
                // When loadAvatar is false, vipTitle keeps the feed value computed under bit
                // 0x400.
                vipTitle = planTitle;
            }
            if (userNameNull) {
                userName = feedUserName;
            }
            // Example: a null current user and a feed VIP level of 2 give showVipTitle true; a
            // valid current-user VIP shows the title whatever the feed user has.
            showVipTitle = !currentUserVipValid ? feedVipLevelPositive : true;
        }
        else {
            userName = null;
            vipTitle = null;
            showVipTitle = false;
        }
        if (avatarDirty != 0x0L) {
            final android.widget.ImageView avatarView = this.avatarImage;
            // avatarUrl can be null here, since both the current and the feed URL may be missing;
            // the default drawable is passed along with it.
            BindingAdapters.loadImage(avatarView, avatarUrl, null, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.icon_default_m), null,
                    this.avatarImage.getResources().getDimension(R.dimen.avatar_size_45), null, null, Boolean.TRUE, null, null,
                    null, false);
            // A new ColorDrawable is made each pass from the chosen background color, which is 0
            // when no VIP type was found.
            this.vipTitleText.setBackground(new ColorDrawable(backgroundColor));
            this.vipTitleText.setTextColor(textColor);
            this.vipIcon.setImageDrawable(iconDrawable);
        }
        if (nameDirty != 0x0L) {
            // The name and the title are written only for masks in 0xB, so a resources-only pass
            // leaves them untouched.
            TextViewBindingAdapter.setText(this.nameText, userName);
            TextViewBindingAdapter.setText(this.vipTitleText, vipTitle);
            BindingAdapters.setVisibleIf(this.vipTitleText, showVipTitle, null);
        }
        // Balance visibility is updated only when bits in 0x9 are set, the same condition under
        // which the balance was read.
        if ((dirtyFlags & 0x9L) != 0x0L) {
            BindingAdapters.setVisibleIf(this.balanceText, balance, null);
        }
    }
}
