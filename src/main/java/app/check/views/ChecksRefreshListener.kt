/*
 * On pull-to-refresh of the checks list, raises the fragment's isRefreshing flag and asks the view
 * model to reload requests for the navigation status and user id; the done callback clears the
 * flag.
 */
package app.check.views

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdador.client.fragment.check.ChecksFragment

class ChecksRefreshListener(private val holder: ChecksFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        holder.isRefreshing.set(true)

        val done = { holder.isRefreshing.set(false) }

        val viewModel = holder.checksViewModel
        viewModel.loadUserRequests(holder.navArgs.status, holder.navArgs.userId, done)
    }
}
