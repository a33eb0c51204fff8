package app.check.views

import android.widget.ImageView
import app.image.ImageTarget
import com.ixdador.client.fragment.check.CheckEditFragment
import com.ixdador.common.retrofit.model.RequestImage
import d.m.b.u_2
import d.n.a.g.a_2

class EditImageLoader(
    val host: EditImageClickHandler
) : a_2<RequestImage> {
    override fun a(imageView: ImageView, img: RequestImage) {
        // The URL depends on the fragment's resources; loadingDrawable is read fresh on every
        // load.
        val request = u_2.d().e(img.imageUrl(CheckEditFragment.getResourcesOf(host.host.host)))
        request.d(host.host.host.loadingDrawable.value)
        request.c(ImageTarget(imageView))
    }
}
