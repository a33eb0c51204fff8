/*
 * Loads a thumbnail image into one ImageView inside a ConstraintLayout from a Resources and a
 * RequestImage variable. setVariable stores either value, sets a dirty bit under the lock,
 * notifies and requests a rebind. executeBindings clears the bits, asks the RequestImage for its
 * URL using the Resources, and calls the image loader with a loading drawable and the
 * avatar_size_55 dimension.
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

public class ThumbnailBinding extends ThumbnailBindingBase {
    /**
     * Bit 1 is resources, 2 the image request, 4 full invalidation; the constructor's
     * invalidateAll sets the value to 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView thumbnailView;

    public ThumbnailBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two tagged views: slot 0 is the root layout, slot 1 the thumbnail ImageView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private ThumbnailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        thumbnailView = (ImageView) bindings[1];
        thumbnailView.setTag(null);
        // The binding is stored on the root view so the data binding library can find it from that
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only ids 29 and 15 are handled; any other id returns false, and a value of the wrong
        // type fails at the cast.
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
            // Taking and zeroing the bits under the lock keeps a setter that runs during binding
            // from having its change lost.
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        String str = null;
        Resources resources = this.resources;
        RequestImage requestImage = this.requestImage;
        // Mask 7 is resources, request or full, so any change triggers a load; after
        // setVariable(29, res) only, 1 & 7 is nonzero and the image reloads.
        long j2 = j & 7;
        if (!(j2 == 0 || requestImage == null)) {
            // A null RequestImage leaves the URL null, and loadImage is still called.
            str = requestImage.imageUrl(resources);
        }
        if (j2 != 0) {
            BindingAdapters.loadImage(this.thumbnailView, str, null, AppCompatResources.getDrawable(this.thumbnailView.getContext(), ResourceIds.icon_loading), null, this.thumbnailView.getResources().getDimension(R.dimen.avatar_size_55), null, null, null, null, null, null, false);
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
