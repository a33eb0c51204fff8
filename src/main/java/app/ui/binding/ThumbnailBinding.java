package app.ui.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixdador.common.retrofit.model.RequestImage;

import app.adapter.diff.BindingAdapters;
import app.binding2.DimenIds;
import app.binding2.ResourceIds;

public class ThumbnailBinding extends ThumbnailBindingBase {
    /**
     * Replaced by p() in the constructor, so the starting refresh sees only bit 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView thumbnailView;

    public ThumbnailBinding(p.l.f dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.A(dataBindingComponent, view, 2, null, null));
    }

    private ThumbnailBinding(p.l.f dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        thumbnailView = (ImageView) bindings[1];
        thumbnailView.setTag(null);
        view.setTag(p.l.o.a_2.dataBinding, this);
        p();
    }

    /**
     * Id 29 stores resources and marks bit 1, id 15 stores requestImage and marks bit 2; other ids
     * return false untouched.
     */
    @Override
    public boolean P(int i, Object obj) {
        if (29 == i) {
            resources = (Resources) obj;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            f(29);
            super.I();
        } else if (15 != i) {
            return false;
        } else {
            requestImage = (RequestImage) obj;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            f(15);
            super.I();
        }
        return true;
    }

    /**
     * Same bit layout as AvatarBinding (mask 7 = 1 | 2 | 4); only the dimension passed to
     * loadImage differs. A null requestImage still loads with a null URL.
     */
    @Override
    public void g() {
        long j;
        // Snapshot and reset together under the lock, so a change marked during this pass is kept
        // for the following one.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        String str = null;
        Resources resources = this.resources;
        RequestImage requestImage = this.requestImage;
        long j2 = j & 7;
        if (!(j2 == 0 || requestImage == null)) {
            str = requestImage.imageUrl(resources);
        }
        if (j2 != 0) {
            BindingAdapters.loadImage(this.thumbnailView, str, null, p.b.l.a.a_2.b(this.thumbnailView.getContext(), ResourceIds.icon_loading), null, this.thumbnailView.getResources().getDimension(DimenIds.avatar_size_55), null, null, null, null, null, null, false);
        }
    }

    @Override
    public boolean o() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void p() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        I();
    }

    @Override
    public boolean D(int i, Object obj, int i2) {
        return false;
    }
}
