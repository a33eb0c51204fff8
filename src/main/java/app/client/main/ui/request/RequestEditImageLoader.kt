/*
 * Loads a RequestImage into an ImageView through Picasso for the edit screen's image dialog.
 */
package app.client.main.ui.request

import android.widget.ImageView
import app.image.ImageTarget
import com.ixdador.client.fragment.request.RequestEditFragment
import com.ixdador.common.retrofit.model.RequestImage
import com.squareup.picasso.Picasso

class RequestEditImageLoader<T : RequestImage>(val owner: RequestEditImageClick) : d.n.a.g.a_2<T> {

    override fun a(view: ImageView, image: T) {
        // imageUrl is resolved with the edit fragment's resources, which are reached through the
        // click handler's owner.
        val creator = Picasso.get().load(image.imageUrl(owner.owner.resources))
        creator.placeholder(owner.owner.loadingDrawable)
        // Picasso delivers the result through ImageTarget.
        creator.into(ImageTarget(view))
    }

}
