/*
 * Picks a check request's images, returning an empty list instead of null.
 */
package app.check.views

import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.RequestImage

object ImagesSelector : (CheckRequest) -> List<RequestImage> {
    override fun invoke(request: CheckRequest): List<RequestImage> {
        return request.images ?: listOf()
    }
}
