/*
 * Binds one request row: a root LinearLayout with avatar, name, creation date, result icon and
 * cover image, filled from a Request and a Resources object. setVariable stores the request (id
 * 30, bit 0x1) or the resources (id 29, bit 0x2) and requests a rebind; invalidateAll sets 0x4.
 * executeBindings clears the bits under the lock. Images, name colour and result icon reload on
 * any bit, while the name and date text are rewritten only when the request changed or everything
 * was invalidated. No LiveData is observed, so onFieldChange has nothing to do.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.diff.BindingAdapters;

import carbon.widget.ImageView;

import com.ixdador.client.R;
import com.ixdador.common.retrofit.enums.RequestResult;
import com.ixdador.common.retrofit.model.FeedUser;
import com.ixdador.common.retrofit.model.FeedVipType;
import com.ixdador.common.retrofit.model.Profile;
import com.ixdador.common.retrofit.model.Request;

import java.util.Date;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RequestItemBinding
extends RequestBinding {

    public final ImageView avatarImage;

    public final android.widget.ImageView coverImage;
    public final android.widget.ImageView resultIcon;

    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView createdAtText;

    public long dirtyFlags = -1L;

    public RequestItemBinding(DataBindingComponent bindingComponent, View view) {

        super(bindingComponent, view, 0);

        // Six tagged views, with no includes and no id-only views. Slots 0 to 5 hold the root,
        // avatar, name, date, result icon and cover.
        Object[] arr = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null);

        this.rootLayout = (LinearLayout) arr[0];
        this.rootLayout.setTag((Object) null);
        this.avatarImage = (ImageView) arr[1];
        this.avatarImage.setTag((Object) null);
        this.nameText = (TextView) arr[2];
        this.nameText.setTag((Object) null);
        this.createdAtText = (TextView) arr[3];
        this.createdAtText.setTag((Object) null);
        this.resultIcon = (android.widget.ImageView) arr[4];
        this.resultIcon.setTag((Object) null);
        this.coverImage = (android.widget.ImageView) arr[5];
        this.coverImage.setTag((Object) null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * Always false, since the constructor declares no observed fields.
     */
    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }


    /**
     * Ids 30 and 29 store the value, set bit 0x1 or 0x2, notify that id and request a rebind;
     * other ids return false.
     */
    @Override
    public boolean setVariable(int i, Object mObject) {
        boolean bl = true;

        if (30 == i) {
            Object object3 = mObject;
            Request request = (Request) object3;
            this.request = request;

            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(30);

            super.requestRebind();

        } else if (29 == i) {

            Object object = mObject;
            Resources resources = (Resources) object;
            this.resources = resources;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }

            notifyPropertyChanged(29);
            super.requestRebind();

        } else {
            bl = false;
        }

        return bl;
    }

    @Override
    public void executeBindings() {

        long j;
        String name = null;
        String createdAtString = null;

       boolean bl = false;

       Request<FeedUser, Profile> request = null;

        Resources resources = null;

        Date createdAt = null;

        Drawable resultDrawable = null;
        FeedVipType vipType = null;

        RequestResult result = null;
        FeedUser user = null;
        String coverUrl = null;
        String avatarUrl = null;

        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        request = this.request;
        resources = this.resources;

        // 0x7 means any change. Within it, 0x5 (request change or full refresh) formats the date
        // with R.string.request_created_at_x, passing null when there is no request.
        long l2 = j & 0x7L;

        if (l2 != 0L) {

            long l3 = j & 0x5L;
            if (l3 != 0L) {
                if (request != null) {
                    createdAt = request.getCreatedAt();
                }

                Resources resources2 = this.createdAtText.getResources();
                createdAtString = resources2.getString(R.string.request_created_at_x, createdAt);
            }
            // Cover and avatar URLs and the result drawable are all built with the bound
            // Resources, so a resources change alone (bit 0x2) still reloads them.
            if (request != null) {
                result = request.getResult();
                user = request.getUser();

                coverUrl = request.coverImageUrl(resources);
            }

            if (result != null) {
                resultDrawable = result.drawable(resources);
            }
            if (user != null) {
                vipType = user.getVipType();
                avatarUrl = user.profileImageUrl(resources);
            }

            // Local bit 16 marks a missing VIP type and 8 a present one. The dirtyFlags bits set
            // by this class are only 0x1 to 0x4, so bits 8 and 16 record only this choice.
            if (vipType == null) {
                bl = true;
            }

            if (l2 != 0L) {
                if (bl) {
                    j |= 16L;
                } else {
                    j |= 8L;
                }
            }
            if ((j & 5L) != 0L) {

                if (user != null) {
                    name = user.getName();
                }
            }
        }
        // Example: a user with a VIP type sets bit 8, and the name is coloured by
        // vipType.textColor(resources). With no user or no VIP type, bl is true and
        // color_on_background is used instead.
        long l4 = j & 8L;
        int i2 = 0;

        if (l4 != 0L) {

            if (vipType != null) {
                i2 = vipType.textColor(resources);
            }
        }
        long l5 = j & 0x7L;

        if (l5 != 0L) {

            if (bl) {
                i2 = ViewDataBinding.getColorFromResource(nameText, R.color.color_on_background);
            }
        }
        // The avatar loads with icon_default_m and the avatar_size_3 dimension; the cover loads
        // with icon_loading and avatar_size_4.
        if (l5 != 0L) {

            android.widget.ImageView imageView = this.avatarImage;
            BindingAdapters.loadImage(imageView, avatarUrl,
                    null, AppCompatResources.getDrawable(imageView.getContext(),
                    R.drawable.icon_default_m), null,
                    avatarImage.getResources().getDimension(R.dimen.avatar_size_3),
                    null, null, Boolean.TRUE, null, null, null, false);

            TextView textView = nameText;
            textView.setTextColor(i2);

            android.widget.ImageView imageView2 = resultIcon;
            imageView2.setImageDrawable(resultDrawable);

            android.widget.ImageView imageView3 = coverImage;
            BindingAdapters.loadImage(imageView3, coverUrl, null,
                            AppCompatResources.getDrawable(imageView3.getContext(),
                            R.drawable.icon_loading),null,
                    coverImage.getResources().getDimension(R.dimen.avatar_size_4),
                    null,null,null,null,null,null,false);
        }
        // Text is set only under 0x5. With bit 0x2 alone, images and colours refresh but the name
        // and date keep their previous text.
        if ((j & 5L) != 0L) {

            TextView textView = nameText;
            TextViewBindingAdapter.setText(textView, name);

            TextView textView2 = createdAtText;
            TextViewBindingAdapter.setText(textView2, createdAtString);
        }
    }


    /**
     * There are no included layouts, so only this binding's own bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }


    /**
     * 0x4 lies inside both 0x7 and 0x5, so it refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }
}
