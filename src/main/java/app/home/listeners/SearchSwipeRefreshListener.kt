package app.home.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixdador.client.fragment.home.HomeSearchFragment

class SearchSwipeRefreshListener(private val owner: HomeSearchFragment.SwipeTarget) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        owner.fragment.refreshing.g(true)
        // Unlike loadMoreFeeds, the untrimmed text is passed here, and the refreshing flag clears
        // only in the callback.
        HomeSearchFragment.viewModelOf(owner.fragment)
            .searchFeeds(
                keyword = owner.fragment.getSearchEditText()
                    .text,
                refreshDoneCallback = {
                    owner.fragment.refreshing.g(false)
                }
            )
    }
}
