package app.home.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdador.client.fragment.home.HomeFragment

class HomeSwipeRefreshListener(private val owner: HomeFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        owner.isFeedsRefreshing.set(true)
        // A null keyword reloads the first page, and the refreshing flag is cleared only when the
        // callback runs.
        owner.viewModel
            .searchFeeds(
                keywords = null,
                callback = {
                    owner.isFeedsRefreshing.set(false)
                }
            )
    }
}
