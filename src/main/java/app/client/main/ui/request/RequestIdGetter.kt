/*
 * Gives a CheckRequest's Int id widened to Long.
 */
package app.client.main.ui.request

import com.ixdador.common.retrofit.model.CheckRequest

object RequestIdGetter : (CheckRequest) -> Long {

    override fun invoke(request: CheckRequest) = request.id.toLong()

}
