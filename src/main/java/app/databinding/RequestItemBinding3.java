/*
 * Fills one request list row from the Request and Resources variables: cover image, status colours
 * and label, result drawable, request number and creation date. setVariable and invalidateAll only
 * set bits in dirtyFlags (1 resources, 2 request, 4 all), and executeBindings takes and clears
 * them, recomputes the values whose masks match and applies them. No observable fields are
 * registered, so the row changes only when a variable is set again or everything is invalidated.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.FrameLayout;

import com.ixdador.client.R;
import com.ixdador.common.retrofit.enums.RequestResult;
import com.ixdador.common.retrofit.enums.RequestStatus;
import com.ixdador.common.retrofit.model.Checker;
import com.ixdador.common.retrofit.model.Request;
import com.ixdador.common.retrofit.model.User;

import java.util.Date;

import app.adapter.diff.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RequestItemBinding3 extends AbstractRequestItemBinding {
    public final RelativeLayout rootLayout;
    public final ImageView coverImage;
    public final TextView numberText;
    public final FrameLayout statusFrame;
    public final carbon.widget.TextView statusText;
    public final TextView createdAtText;
    public final ImageView resultImage;
    // Bit set of the bindings that must be re-evaluated on the next executeBindings().
    public long dirtyFlags;

    public RequestItemBinding3(DataBindingComponent bindingComponent, View view) {
        // No includes and no id-only views, so the 7 slots are exactly the tagged views of the
        // row.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    // The views are mapped once and handed over here, since super() has to come first.
    private RequestItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields are declared, matching onFieldChange, which returns false.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags used to find views during mapping are cleared once each view is captured.
        this.rootLayout.setTag((Object) null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag((Object) null);
        this.numberText = (TextView) bindings[2];
        this.numberText.setTag((Object) null);
        this.statusFrame = (FrameLayout) bindings[3];
        this.statusFrame.setTag((Object) null);
        this.statusText = (carbon.widget.TextView) bindings[4];
        this.statusText.setTag((Object) null);
        this.createdAtText = (TextView) bindings[5];
        this.createdAtText.setTag((Object) null);
        this.resultImage = (ImageView) bindings[6];
        this.resultImage.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * With no included bindings, pending work means only a nonzero dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the all-bit and lies in both masks used by executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 29 sets resources (bit 1) and id 30 sets request (bit 2); other ids return false.
        if (29 == variableId) {
            this.resources = (Resources) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
            return true;
        } else if (30 != variableId) {
            return false;
        } else {
            this.request = (Request) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read once into locals, so every value in this pass comes from the same
        // Request and Resources.
        Resources resources = this.resources;
        Request<User, Checker> request = this.request;
        int borderColor = 0;
        // 7 covers resources, request and all, so any change recomputes the cover, status and
        // result, each of which is derived with the resources.
        long requestFlags = 7 & flags;
        Drawable resultDrawable;
        String coverUrl;
        String numberLabel;
        int backgroundColor;
        String createdAtLabel;
        String statusKey;
        int textColor;
        if (requestFlags != 0) {
            RequestStatus status;
            RequestResult result;
            if (request != null) {
                coverUrl = request.coverImageUrl(resources);
                status = request.getStatus();
                result = request.getResult();
            } else {
                coverUrl = null;
                status = null;
                result = null;
            }
            // A null status gives colour 0 for border, background and text, which is fully
            // transparent as a ColorDrawable and as a text colour, plus a null label.
            if (status != null) {
                borderColor = status.borderColor(resources);
                textColor = status.textColor(resources);
                backgroundColor = status.backgroundColor(resources);
                statusKey = status.key(resources);
            } else {
                statusKey = null;
                borderColor = 0;
                textColor = 0;
                backgroundColor = 0;
            }
            if (result != null) {
                resultDrawable = result.drawableBig(resources);
            } else {
                resultDrawable = null;
            }
            // Number and date need only the request, so mask 6 skips them when only resources
            // changed. Setting resources alone gives flags 1: 7&1 is nonzero, but 6&1 is zero.
            if ((6 & flags) != 0) {
                Date createdAt;
                String sid;
                if (request != null) {
                    createdAt = request.getCreatedAt();
                    sid = request.getSid();
                } else {
                    sid = null;
                    createdAt = null;
                }
                createdAtLabel = this.createdAtText.getResources().getString(R.string.request_created_at_x, new Object[]{createdAt});
                // The number drops the first 8 characters of the sid; a null request or sid
                // formats a null argument into the string.
                String number = sid != null ? sid.substring(8) : null;
                numberLabel = this.numberText.getResources().getString(R.string.request_no_x, new Object[]{number});
            } else {
                numberLabel = null;
                createdAtLabel = null;
            }
        } else {
            backgroundColor = 0;
            textColor = 0;
            resultDrawable = null;
            numberLabel = null;
            createdAtLabel = null;
            statusKey = null;
            coverUrl = null;
        }
        // The cover URL is loaded with the loading drawable and the avatar_size_4 dimension. The
        // status frame shows the border colour behind the status text's own background colour.
        if (requestFlags != 0) {
            ImageView imageView = this.coverImage;
            BindingAdapters.loadImage(imageView, coverUrl, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_loading), null, this.coverImage.getResources().getDimension(R.dimen.avatar_size_4), null, null, null, null, null, null, false);
            this.statusFrame.setBackground(new ColorDrawable(borderColor));
            this.statusText.setBackground(new ColorDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.statusText, statusKey);
            this.statusText.setTextColor(textColor);
            this.resultImage.setImageDrawable(resultDrawable);
        }
        // Applied only when the request or everything changed, matching the mask that computed
        // these values.
        if ((6 & flags) != 0) {
            TextViewBindingAdapter.setText(this.numberText, numberLabel);
            TextViewBindingAdapter.setText(this.createdAtText, createdAtLabel);
        }
    }
}
