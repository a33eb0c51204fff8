/*
 * Loads one check image into an ImageView with Picasso, showing the edit fragment's loading
 * drawable until the picture arrives; the fragment is reached through the click handler that built
 * this loader.
 */
package app.check.views

import android.widget.ImageView
import app.image.ImageTarget
import com.ixdador.client.fragment.check.CheckEditFragment
import com.ixdador.common.retrofit.model.RequestImage
import com.squareup.picasso.Picasso
import d.n.a.g.a_2

class EditImageLoader(
    val host: EditImageClickHandler
) : a_2<RequestImage> {
    override fun a(imageView: ImageView, img: RequestImage) {
        val request = Picasso.get().load(img.imageUrl(host.host.resources))
        request.placeholder(host.host.loadingDrawable)
        request.into(ImageTarget(imageView))
    }
}
