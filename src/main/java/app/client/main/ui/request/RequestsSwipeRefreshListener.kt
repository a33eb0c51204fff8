/*
 * Reloads the request list from the start and replaces it when the user swipes to refresh.
 * isLoading is true until the load finishes.
 */
package app.client.main.ui.request

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.feed.CheckRequestsReplaceHandler
import com.ixdador.client.fragment.request.RequestsFragment
import com.ixdador.client.retrofit.UserRetrofitService
import app.extensions.updateValue

class RequestsSwipeRefreshListener(val fragmentInfo: RequestsFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragmentInfo.isLoading.set(true)
        val viewModel = fragmentInfo.viewModel
        val onLoaded: () -> Unit = {
            fragmentInfo.isLoading.set(false)
        }
        viewModel.loading.updateValue(true)
        // No offset is passed, so the call uses getRequests' default, and
        // CheckRequestsReplaceHandler replaces the view model's list.
        UserRetrofitService.getRequests(callback = CheckRequestsReplaceHandler(viewModel, onLoaded))
    }

}
