package app.client.main.ui.request

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.feed.CheckRequestsReplaceHandler
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.fragment.request.RequestsFragment
import com.ixdador.client.retrofit.UserRetrofitService

class RequestsSwipeRefreshListener(val fragmentInfo: RequestsFragment.RefreshListenerProvider) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragmentInfo.fragment.isLoading.g(true)
        val viewModel = RequestsFragment.getViewModel(fragmentInfo.fragment)
        val onLoaded: () -> Unit = {
            fragmentInfo.fragment.isLoading.g(false)
        }
        PayResultActivity.b.d1(viewModel.loading, true)
        // Unlike the reversed listener, no count is passed and the replace handler gets the
        // result, so the list is replaced rather than extended.
        UserRetrofitService.getRequests(callback = CheckRequestsReplaceHandler(viewModel, onLoaded))
    }

}
