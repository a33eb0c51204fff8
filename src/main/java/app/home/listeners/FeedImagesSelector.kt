/*
 * Maps a FeedRequest to its image list, returning an empty list when images is null.
 */
package app.home.listeners

import com.ixdador.common.retrofit.model.FeedRequest
import com.ixdador.common.retrofit.model.RequestImage

object FeedImagesSelector : (FeedRequest) -> List<RequestImage> {

    override fun invoke(request: FeedRequest): List<RequestImage> = request.images ?: listOf()
}
