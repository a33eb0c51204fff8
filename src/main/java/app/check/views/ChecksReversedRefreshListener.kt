/*
 * Loads more checks when the reversed refresh layout calls a(). It records the current list size,
 * flags loading and requests items using the size of userRequests as the offset. When
 * PaginatedCheckCallback runs done, the flag drops and a scroll to the recorded position is
 * posted.
 */
package app.check.views

import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import app.feed.PaginatedCheckCallback
import com.ixdador.client.fragment.check.ChecksFragment
import com.ixdador.client.retrofit.CheckerRetrofitService
import app.extensions.updateValue

class ChecksReversedRefreshListener(private val holder: ChecksFragment) : SwipeRefreshReversedLayout.g {
    override fun a() {
        holder.isReversedRefreshing.set(true)

        val viewModel = holder.checksViewModel
        // Example: with 20 items in userRequestsLive, position is 20, so done scrolls to index 20.
        val position = viewModel.userRequestsLive.value!!.size

        val done: () -> Unit = {
            holder.isReversedRefreshing.set(false)
            holder.view?.post(ChecksScrollRunnable(holder, position))
        }

        val status = holder.navArgs.status
        val userId = holder.navArgs.userId
        viewModel.loadingState.updateValue(true)
        
        CheckerRetrofitService.getCheckRequests(status, userId, viewModel.userRequests.value?.size, PaginatedCheckCallback(viewModel, done))
    }
}
