/*
 * Given a chosen image, it pairs the edit fragment's current image list with a Picasso-backed
 * loader, records the chosen image's index, and shows the result only when h_2 is not empty.
 */
package app.check.views

import com.ixdador.client.fragment.check.CheckEditFragment
import com.ixdador.common.retrofit.model.RequestImage

class EditImageClickHandler(
    val host: CheckEditFragment
) : (RequestImage) -> Unit {
    override fun invoke(img: RequestImage) {
        val context = host.requireContext()
        // The non-null assertion throws if the fragment's image list has not been set.
        val images = host.imagesLiveData.value!!
        val loader = EditImageLoader(this)
        val images0 = d.n.a.h.b.a_2(images, loader)
        // indexOf compares by equals and gives -1 if the image is not in the list.
        images0.b = host.imagesLiveData.value!!.indexOf(img)
        val imageViewer = d.n.a.h.c.a_2(context, images0)
        if (images0.h_2.isNotEmpty()) {
            imageViewer.c = true
            imageViewer.a.show()
        } else {
            context.getString(d.n.a.c.library_name)
        }
    }
}
