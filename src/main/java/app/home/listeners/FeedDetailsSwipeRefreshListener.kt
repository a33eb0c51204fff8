package app.home.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdador.client.fragment.home.FeedDetailsFragment

class FeedDetailsSwipeRefreshListener(private val owner: FeedDetailsFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        owner.isCommentsRefreshing.set(true)
        // The refreshing flag is cleared only in the loadFeed callback, so it stays set until
        // that callback runs.
        owner.viewModel
            .loadFeed {
                owner.isCommentsRefreshing.set(false)
            }
    }
}
