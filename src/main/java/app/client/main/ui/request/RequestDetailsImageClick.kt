/*
 * Opens an image-viewer dialog for RequestDetailsFragment's current images, starting at the
 * clicked image and loading each picture through RequestDetailsImageLoader.
 */
package app.client.main.ui.request

import com.ixdador.client.fragment.request.RequestDetailsFragment
import com.ixdador.common.retrofit.model.RequestImage

class RequestDetailsImageClick(val owner: RequestDetailsFragment) : (RequestImage) -> Unit {

    override fun invoke(image: RequestImage) {
        val context = owner.requireContext()
        // imagesLiveData must already hold a list, or the !! throws.
        val builder = d.n.a.h.b.a_2(owner.imagesLiveData.value!!, RequestDetailsImageLoader<RequestImage>(this))
        // indexOf returns -1 when the clicked image is not in the current list.
        builder.b = owner.imagesLiveData.value!!.indexOf(image)
        val dialog = d.n.a.h.c.a_2(context, builder)
        // The dialog is shown only when builder.h_2 is non-empty.
        if (builder.h_2.isNotEmpty()) {
            dialog.c = true
            dialog.a.show()
        } else {
            context.getString(d.n.a.c.library_name)
        }
    }

}
