package app.client.main.ui.request

import android.widget.ImageView
import app.image.ImageTarget
import com.ixdador.client.fragment.request.RequestEditFragment
import com.ixdador.common.retrofit.model.RequestImage
import d.m.b.u_2

class RequestEditImageLoader<T : RequestImage>(val owner: RequestEditImageClick) : d.n.a.g.a_2<T> {

    /**
     * The URL comes from imageUrl with the edit fragment's resources, and the fragment's
     * loadingDrawable is set before the ImageView target.
     */
    override fun a(view: ImageView, image: T) {
        val creator = u_2.d().e(image.imageUrl(RequestEditFragment.getResourcesOf(owner.owner.fragment)))
        creator.d(owner.owner.fragment.loadingDrawable.value)
        creator.c(ImageTarget(view))
    }

}
