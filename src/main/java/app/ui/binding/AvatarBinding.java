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

public class AvatarBinding extends AvatarBindingBase {
    /**
     * Overwritten by p() at the end of the constructor, so the first refresh sees only bit 4, not
     * all bits.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView avatarView;

    public AvatarBinding(p.l.f dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.A(dataBindingComponent, view, 2, null, null));
    }

    private AvatarBinding(p.l.f dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        avatarView = (ImageView) bindings[1];
        avatarView.setTag(null);
        view.setTag(p.l.o.a_2.dataBinding, this);
        p();
    }

    /**
     * Accepts only id 29 (resources, bit 1) and id 15 (requestImage, bit 2); any other id returns
     * false and changes nothing.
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
     * Any of bits 1, 2 or 4 (mask 7) reloads the image. A null requestImage still reaches
     * loadImage, with a null URL and the loading icon.
     */
    @Override
    public void g() {
        long j;
        // Read and clear under the lock, so a setter that runs meanwhile marks its bit for the
        // next pass instead of having it wiped.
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
            BindingAdapters.loadImage(this.avatarView, str, null, p.b.l.a.a_2.b(this.avatarView.getContext(), ResourceIds.icon_loading), null, this.avatarView.getResources().getDimension(DimenIds.avatar_size_4), null, null, null, null, null, null, false);
        }
    }

    @Override
    public boolean o() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Bit 4 makes the next refresh run even if neither input was ever set.
     */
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
