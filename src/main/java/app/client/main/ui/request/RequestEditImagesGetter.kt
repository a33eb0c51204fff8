/*
 * Gives the image list of a CheckRequest for the edit screen.
 */
package app.client.main.ui.request

import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.RequestImage

object RequestEditImagesGetter : (CheckRequest) -> List<RequestImage> {

    /**
     * A missing image list is treated as empty.
     */
    override fun invoke(request: CheckRequest) = request.images ?: emptyList()

}
