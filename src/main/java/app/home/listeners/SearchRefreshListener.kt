package app.home.listeners

import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.ixdador.client.fragment.home.HomeSearchFragment

class SearchRefreshListener(val owner: HomeSearchFragment.RefreshTarget) :
    SwipeRefreshReversedLayout.g {

    override fun a() {
        owner.fragment.loadingMore.g(true)

        // Read before loading, the old feed count is the index of the first new result. Throws if
        // feeds is null.
        val positionToScroll = HomeSearchFragment.viewModelOf(owner.fragment)
            .feeds
            .d()!!
            .size

        // The search text is trimmed, so a keyword typed with surrounding spaces loads without
        // them.
        HomeSearchFragment.viewModelOf(owner.fragment)
            .loadMoreFeeds(
                keyword = owner.fragment.getSearchEditText()
                    .text
                    .toString()
                    .trim(),
                refreshDoneCallback = SearchRefreshDoneCallback(this, positionToScroll)
            )
    }
}
