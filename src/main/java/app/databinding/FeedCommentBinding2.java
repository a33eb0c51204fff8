/*
 * Binds one feed comment row from a FeedComment: avatar, author name, update time and content
 * text. A Resources object is used only for the avatar URL. Setting either variable sets its bit
 * and requests a rebind. No LiveData is observed, so onFieldChange never triggers work.
 * executeBindings takes the bits, reloads the avatar on any change, and sets the three texts only
 * when the comment or the initial bit is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdador.client.R;
import com.ixdador.common.retrofit.model.FeedComment;
import com.ixdador.common.retrofit.model.FeedUser;

import java.util.Date;

import app.adapter.diff.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FeedCommentBinding2 extends FeedCommentBinding  {

    /* flag mapping
        0x1L: resources
        0x2L: comment
        0x4L: initial binding
    */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;

    public FeedCommentBinding2(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Five views, no included layouts and no id-only views, so both maps are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FeedCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this binding registers no observable values.
        super(bindingComponent, root, 0);
        this.avatarImage = (ShapeableImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x4 is in both masks of executeBindings and
                // alone selects all work.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 stores resources under bit 0x1 and id 5 stores the comment under bit 0x2; any
        // other id returns false and changes nothing.
        if (29 == variableId) {
            this.resources = (Resources) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        }
        else if (5 == variableId) {
            this.comment = (FeedComment) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because there are no local fields to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock so a change made during binding sets new bits for
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Resources resources = this.resources;
        FeedComment comment = this.comment;
        // 0x7 is every bit, because the avatar URL depends on both the comment and resources.
        long imageDirtyFlags = 0x7L & dirtyFlags;
        String commentContent;
        String timeTextString;
        String commentUserName;
        String commentUserProfileImageUrl;

        if (imageDirtyFlags != 0) {
            // 0x6 is the comment or initial bit; a resources change alone never touches the texts.
            long textDirtyFlags = dirtyFlags & 0x6L;
            if (textDirtyFlags != 0) {
                Date commentUpdatedAt;
                if (comment != null) {
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.updatedAt
                    commentUpdatedAt = comment.getUpdatedAt();
                } else {
                    commentContent = null;
                    commentUpdatedAt = null;
                }
                // read @string/comment_updated_at_x
                timeTextString = timeText.getResources().getString(R.string.comment_updated_at_x, commentUpdatedAt);
            } else {
                commentContent = null;
                timeTextString = null;
            }
            // read comment.user
            FeedUser commentUser = ((comment != null) ? comment.getUser() : null);
            // read comment.user.profileImageUrl(resources)
            commentUserProfileImageUrl = ((commentUser != null) ? commentUser.profileImageUrl(resources) : null);
            // The name is read under the same 0x6 condition as the other texts; a resources-only
            // pass leaves it null, but that null is never applied because the text update below
            // uses the same mask.
            if (textDirtyFlags != 0 && commentUser != null) {
                // read comment.user.name
                commentUserName = commentUser.getName();
            } else {
                commentUserName = null;
            }
        } else {
            commentContent = null;
            timeTextString = null;
            commentUserName = null;
            commentUserProfileImageUrl = null;
        }
        if (imageDirtyFlags != 0) {
            // Every pass reloads the avatar, even with a null comment, user or URL, passing the
            // icon_default_m drawable and the avatar_size_3 dimension as further arguments.
            BindingAdapters.loadImage(this.avatarImage, commentUserProfileImageUrl, null, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.icon_default_m), null,
                    this.avatarImage.getResources().getDimension(R.dimen.avatar_size_3), null, null, null, null, null, null,
                    false);
        }
        // The three texts are set together; with a null comment, name and content become null
        // while the time text still gets the formatted string.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, commentUserName);
            TextViewBindingAdapter.setText(this.timeText, timeTextString);
            TextViewBindingAdapter.setText(this.contentText, commentContent);
        }
    }
}
