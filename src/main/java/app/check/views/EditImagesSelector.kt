/*
 * Picks a check request's images for the edit screen, returning an empty list instead of null.
 */
package app.check.views

import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.RequestImage

object EditImagesSelector : (CheckRequest) -> List<RequestImage> {
    override fun invoke(request: CheckRequest): List<RequestImage> {
        return request.images ?: listOf()
    }
}
