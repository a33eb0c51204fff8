/*
 * Loads more user stats when a() is called on the reversed layout, filtered by the fragment's
 * status and search query. It flags loading and empties the list if the status filter changed. It
 * then requests users from the current list size. UserStatsAppendHandler gets done, which clears
 * the flag and posts a scroll to the recorded position.
 */
package app.check.views

import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import app.feed.UserStatsAppendHandler
import com.ixdador.client.fragment.check.UsersFragment
import com.ixdador.client.retrofit.CheckerRetrofitService
import app.extensions.updateValue

class UsersReversedRefreshListener(private val holder: UsersFragment) : SwipeRefreshReversedLayout.g {
    override fun a() {
        holder.isReversedRefreshing.set(true)

        val viewModel = holder.viewModel
        val position = viewModel.usersLive.value!!.size

        val done: () -> Unit = {
            holder.isReversedRefreshing.set(false)
            holder.view?.post(UsersScrollRunnable(holder, position))
        }

        val status = holder.getStatus()
        val searchQuery = holder.getSearchQuery()
        viewModel.loading.updateValue(true)
        
        // a different status filter starts the user list over
        if (viewModel.usersFilter.value != status) {
            viewModel.users.value = emptyList()
            viewModel.usersPaged.setActive()
        }
        
        // After a reset, users holds an empty list, so the offset sent is 0. Otherwise the offset
        // is the number of users already loaded.
        CheckerRetrofitService.getCheckUsers(status, searchQuery, viewModel.users.value?.size, UserStatsAppendHandler(viewModel, done))
    }
}
