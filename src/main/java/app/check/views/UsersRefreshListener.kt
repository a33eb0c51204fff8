/*
 * On pull-to-refresh, raises the users fragment's isRefreshing flag and lets fetchUsers clear it
 * through the done callback.
 */
package app.check.views

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdador.client.fragment.check.UsersFragment

class UsersRefreshListener(private val holder: UsersFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        holder.isRefreshing.set(true)

        val done = { holder.isRefreshing.set(false) }

        holder.fetchUsers(done)
    }
}
