package app.home.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdador.client.fragment.home.HomeFragment

class HomeSwipeRefreshListener(private val owner: HomeFragment.SwipeTarget) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        owner.fragment.refreshing.g(true)
        // A null keyword is passed, and the refreshing flag is cleared only when the callback
        // runs.
        owner.fragment.getViewModel()
            .refreshFeeds(
                keyword = null,
                refreshDoneCallback = {
                    owner.fragment.refreshing.g(false)
                }
            )
    }
}
