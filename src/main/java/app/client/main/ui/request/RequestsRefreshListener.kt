package app.client.main.ui.request

import androidx.recyclerview.widget.RecyclerView
import app.binding3.ResourceIds
import app.feed.CheckRequestsAppendHandler
import com.alipay.sdk.app.PayResultActivity
import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.ixdador.client.fragment.request.RequestsFragment
import com.ixdador.client.retrofit.UserRetrofitService

class RequestsRefreshListener(val fragmentInfo: RequestsFragment.ReversedRefreshListenerProvider) : SwipeRefreshReversedLayout.g {

    override fun a() {
        fragmentInfo.fragment.isRefreshing.g(true)
        val viewModel = RequestsFragment.getViewModel(fragmentInfo.fragment)
        // The size is taken before loading. After the append, this index is the first new item,
        // which the list scrolls to.
        val position = viewModel.requestsLive.d()!!.size
        val onLoaded: () -> Unit = {
            fragmentInfo.fragment.isRefreshing.g(false)
            fragmentInfo.fragment.s2?.post {
                fragmentInfo.fragment.s2?.findViewById<RecyclerView>(ResourceIds.list_requests)?.smoothScrollToPosition(position)
            }
        }
        PayResultActivity.b.d1(viewModel.loading, true)
        // The current request count is passed, or null when the list is unset. The append handler
        // adds the results.
        UserRetrofitService.getRequests(viewModel.requests.d()?.size, CheckRequestsAppendHandler(viewModel, onLoaded))
    }

}
