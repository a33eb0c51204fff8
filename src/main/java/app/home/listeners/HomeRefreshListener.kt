/*
 * When a() fires, sets isLoadingMore and asks the view model for more feeds with null keywords,
 * passing a HomeRefreshDoneCallback that carries the current feed count.
 */
package app.home.listeners

import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.ixdador.client.fragment.home.HomeFragment

class HomeRefreshListener(val owner: HomeFragment) :
    SwipeRefreshReversedLayout.g {

    override fun a() {
        owner.isLoadingMore.set(true)

        // With 20 feeds held, the target is 20; feeds must be non-null.
        val positionToScroll = owner.viewModel
            .feeds
            .value!!
            .size

        owner.viewModel
            .loadMoreFeeds(
                keywords = null,
                callback = HomeRefreshDoneCallback(this, positionToScroll)
            )
    }
}
