/*
 * Maps a FeedRequest to its id, widened to Long.
 */
package app.home.listeners

import com.ixdador.common.retrofit.model.FeedRequest

object FeedIdSelector : (FeedRequest) -> Long {

    override fun invoke(request: FeedRequest): Long = request.id.toLong()
}
