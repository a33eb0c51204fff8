/*
 * Pull-to-refresh for search: sets refreshState, then reruns searchFeeds with the edit text, and
 * refreshState is cleared only when the callback runs.
 */
package app.home.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdador.client.fragment.home.HomeSearchFragment

class SearchSwipeRefreshListener(private val owner: HomeSearchFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        owner.refreshState.set(true)
        // Unlike the load-more path, the text here is sent untrimmed.
        owner.viewModel
            .searchFeeds(
                keywords = owner.searchEditText
                    .text.toString(),
                callback = {
                    owner.refreshState.set(false)
                }
            )
    }
}
