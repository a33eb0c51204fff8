package app.client.main.ui.request

import android.widget.ImageView
import app.image.ImageTarget
import com.ixdador.client.fragment.request.RequestDetailsFragment
import com.ixdador.common.retrofit.model.RequestImage
import d.m.b.u_2

class RequestDetailsImageLoader<T : RequestImage>(val owner: RequestDetailsImageClick) : d.n.a.g.a_2<T> {

    /**
     * The URL comes from imageUrl with the details fragment's resources, and the fragment's
     * loadingDrawable is set before the ImageView target.
     */
    override fun a(view: ImageView, image: T) {
        val creator = u_2.d().e(image.imageUrl(RequestDetailsFragment.getResourcesOf(owner.owner.fragment)))
        creator.d(owner.owner.fragment.loadingDrawable.value)
        creator.c(ImageTarget(view))
    }

}
