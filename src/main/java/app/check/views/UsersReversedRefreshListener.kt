package app.check.views

import com.alipay.sdk.app.PayResultActivity
import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import app.feed.UserStatsAppendHandler
import com.ixdador.client.fragment.check.UsersFragment
import com.ixdador.client.retrofit.CheckerRetrofitService

class UsersReversedRefreshListener(private val holder: UsersFragment) : SwipeRefreshReversedLayout.g {
    override fun a() {
        holder.loading.g(true)

        val viewModel = holder.viewModel
        // Captured before the request is sent, so done scrolls to the row where the list ended.
        val position = viewModel.requestsLive.value!!.size

        val done: () -> Unit = {
            holder.loading.g(false)
            holder.view?.post(UsersScrollRunnable(holder, position))
        }

        val status = holder.status
        val searchQuery = holder.searchQuery
        PayResultActivity.b.d1(viewModel.loading, true)
        
        // a different status filter starts the user list over
        if (viewModel.usersFilter.value != status) {
            viewModel.users.k(emptyList())
            viewModel.usersPaged.n()
        }
        
        // The current count of users is sent along with the status and search query. It is null
        // when nothing has loaded.
        CheckerRetrofitService.getCheckUsers(status, searchQuery, viewModel.users.value?.size, UserStatsAppendHandler(viewModel, done))
    }
}
