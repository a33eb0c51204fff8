package app.home.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdador.client.fragment.home.FeedDetailsFragment

class FeedDetailsSwipeRefreshListener(private val owner: FeedDetailsFragment.SwipeTarget) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        owner.fragment.refreshing.g(true)
        // The refreshing flag is cleared only in the reloadFeed callback, so it stays set until
        // that callback runs.
        FeedDetailsFragment.getViewModelOf(owner.fragment)
            .reloadFeed {
                owner.fragment.refreshing.g(false)
            }
    }
}
