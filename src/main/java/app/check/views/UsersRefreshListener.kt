package app.check.views

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdador.client.fragment.check.UsersFragment

class UsersRefreshListener(private val holder: UsersFragment) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * Loading is delegated to the fragment, and done is its completion callback.
     */
    override fun onRefresh() {
        holder.refreshing.g(true)

        val done = { holder.refreshing.g(false) }

        holder.fetchUsers(done)
    }
}
