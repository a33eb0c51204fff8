/*
 * Loads an image into a single ImageView inside a ConstraintLayout, using two variables: a
 * Resources and a RequestImage. Each setter stores its value, sets a dirty bit under the object
 * lock, notifies observers and requests a rebind. executeBindings then takes a snapshot of the
 * bits and clears them, builds a URL from the RequestImage and the Resources, and passes it to the
 * shared image loader.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixdador.common.retrofit.model.RequestImage;

import app.adapter.diff.BindingAdapters;
import app.binding2.R;
import app.binding2.ResourceIds;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class AvatarBinding extends AvatarBindingBase {
    /**
     * Bit 1 marks resources, bit 2 the image request and bit 4 a full invalidation; the
     * constructor's invalidateAll replaces the starting -1 with 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView avatarView;

    public AvatarBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects the root and one tagged child into a two-slot array: index 0 is the root
        // layout, index 1 the image view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private AvatarBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        avatarView = (ImageView) bindings[1];
        avatarView.setTag(null);
        // Storing this binding on the root view lets the data binding library look it up from that
        // view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any id other than 29 or 15 returns false, so the caller knows this layout does not use
        // that variable; a value of the wrong type throws ClassCastException at the cast.
        if (29 == i) {
            resources = (Resources) obj;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(29);
            requestRebind();
        } else if (15 != i) {
            return false;
        } else {
            requestImage = (RequestImage) obj;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during binding sets its
            // bit again for the next pass instead of losing it.
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        String str = null;
        Resources resources = this.resources;
        RequestImage requestImage = this.requestImage;
        // Mask 7 covers bits 1, 2 and 4, so any change, including invalidateAll, reloads the
        // image; for example setVariable(15, img) leaves 2, and 2 & 7 is nonzero.
        long j2 = j & 7;
        if (!(j2 == 0 || requestImage == null)) {
            // With no RequestImage the URL stays null, and the loader below is still called with
            // that null.
            str = requestImage.imageUrl(resources);
        }
        if (j2 != 0) {
            BindingAdapters.loadImage(this.avatarView, str, null, AppCompatResources.getDrawable(this.avatarView.getContext(), ResourceIds.icon_loading), null, this.avatarView.getResources().getDimension(R.dimen.avatar_size_4), null, null, null, null, null, null, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
