/*
 * Loads more requests for RequestsFragment and appends them, then scrolls to the first new item.
 * The isRefreshing flag is true while the load runs.
 */
package app.client.main.ui.request

import androidx.recyclerview.widget.RecyclerView
import app.binding3.ResourceIds
import app.feed.CheckRequestsAppendHandler
import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.ixdador.client.fragment.request.RequestsFragment
import com.ixdador.client.retrofit.UserRetrofitService
import app.extensions.updateValue

class RequestsRefreshListener(val fragmentInfo: RequestsFragment) : SwipeRefreshReversedLayout.g {

    override fun a() {
        fragmentInfo.isRefreshing.set(true)
        val viewModel = fragmentInfo.viewModel
        // The list size is read before loading, so it is the index of the first appended item.
        // With 20 items, the scroll goes to index 20.
        val position = viewModel.requestsLive.value!!.size
        val onLoaded: () -> Unit = {
            fragmentInfo.isRefreshing.set(false)
            fragmentInfo.view?.post {
                fragmentInfo.view?.findViewById<RecyclerView>(ResourceIds.list_requests)?.smoothScrollToPosition(position)
            }
        }
        viewModel.loading.updateValue(true)
        // The size of viewModel.requests is passed as the offset, and a null value sends null.
        UserRetrofitService.getRequests(viewModel.requests.value?.size, CheckRequestsAppendHandler(viewModel, onLoaded))
    }

}
