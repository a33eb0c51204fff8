/*
 * Shows the checker's summary of one request: who checked it, the outcome and any remarks. The two
 * variables can be set by id through setVariable or through the typed setters; both paths mark a
 * dirty bit, notify and rebind. Nothing is observed, so the view changes only when a variable is
 * set again. Each pass reads the checker, result and remarks fresh from the request and rebinds
 * every view.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.diff.BindingAdapters;

import com.ixdador.client.R;
import com.ixdador.common.retrofit.enums.RequestResult;
import com.ixdador.common.retrofit.model.Profile;
import com.ixdador.common.retrofit.model.Request;

/**
 * Binds the checker's summary of a request: the checker's avatar and name, the result and the
 * checker's remarks. The summary is hidden while the request has no checker or no result yet.
 * Dirty bits: 0x1 resources, 0x2 profileRequest, 0x4 full rebind.
 */
public class LayoutCheckerSummaryBinding extends ProfileRequestBaseBinding {

    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView resultText;
    public final TextView remarksText;

    public LayoutCheckerSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * Passes 0 local fields to the base: no observable is registered, which is why onFieldChange
     * always returns false.
     */
    private LayoutCheckerSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.resultText = (TextView) bindings[3];
        this.resultText.setTag(null);
        this.remarksText = (TextView) bindings[4];
        this.remarksText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setResources(Resources resources) {
        this.mResources = resources;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setProfileRequest(Request<Profile, Profile> profileRequest) {
        this.mProfileRequest = profileRequest;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Ids 29 and 30 go through the typed setters, so both paths set the same bits and send the
     * same notifications.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            setResources((Resources) variable);
        } else if (30 == variableId) {
            setProfileRequest((Request<Profile, Profile>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Any of the three bits rebinds every view; there are no per-view masks.
        if ((dirtyFlags & 0x7L) == 0L) {
            return;
        }
        // Without a Resources variable, the root's own resources are used.
        Resources resources = mResources != null ? mResources : getRoot().getResources();
        Request<Profile, Profile> request = mProfileRequest;
        Profile checker = request != null ? request.getChecker() : null;
        RequestResult result = request != null ? request.getResult() : null;
        // The whole layout is visible only when the request has both a checker and a result.
        BindingAdapters.setVisibleIf(this.rootLayout, checker != null && result != null, null);
        // The image URL is null without a checker. The default avatar drawable and the
        // avatar_size_3 dimension are fetched again on every pass.
        BindingAdapters.loadImage(this.avatarImage, checker != null ? checker.profileImageUrl(resources) : null, null,
                AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.icon_default_m), null,
                this.avatarImage.getResources().getDimension(R.dimen.avatar_size_3), null, null, Boolean.TRUE, null, null,
                null, false);
        TextViewBindingAdapter.setText(this.nameText, checker != null ? checker.getName() : null);
        TextViewBindingAdapter.setText(this.resultText, result != null ? result.key(resources) : null);
        // Without a result, the text is cleared but the text colour is left as the previous pass
        // set it.
        if (result != null) {
            this.resultText.setTextColor(result.textColor(resources));
        }
        TextViewBindingAdapter.setText(this.remarksText, request != null ? request.checkerRemarks(resources) : null);
        // Visibility is driven by the same remarks value just set as text; checkerRemarks is
        // called a second time to get it.
        BindingAdapters.setVisibleIf(this.remarksText, request != null ? request.checkerRemarks(resources) : null, null);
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
            // Bit 0x4 alone passes the 0x7 check, so a full rebind redraws everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
