package app.home.listeners

import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.ixdador.client.fragment.home.HomeFragment

class HomeRefreshListener(val owner: HomeFragment.RefreshTarget) :
    SwipeRefreshReversedLayout.g {

    override fun a() {
        owner.fragment.loadingMore.g(true)

        // Read before loading, the old size is the index of the first new feed, so 20 feeds gives
        // 20. Throws if feeds is null.
        val positionToScroll = owner.fragment.getViewModel()
            .feeds
            .d()!!
            .size

        owner.fragment.getViewModel()
            .loadMoreFeeds(
                keyword = null,
                refreshDoneCallback = HomeRefreshDoneCallback(this, positionToScroll)
            )
    }
}
