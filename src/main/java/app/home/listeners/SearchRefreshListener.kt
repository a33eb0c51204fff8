/*
 * When a() fires, sets loadingFlag, records the current feed count as the scroll target, and loads
 * more feeds for the search text.
 */
package app.home.listeners

import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.ixdador.client.fragment.home.HomeSearchFragment

class SearchRefreshListener(val owner: HomeSearchFragment) :
    SwipeRefreshReversedLayout.g {

    override fun a() {
        owner.loadingFlag.set(true)

        val positionToScroll = owner.viewModel
            .feeds
            .value!!
            .size

        // Only trimmed text is sent, so "  cats " queries as "cats"; the HomeRefreshDoneCallback
        // counterpart here is SearchRefreshDoneCallback.
        owner.viewModel
            .loadMoreFeeds(
                keywords = owner.searchEditText
                    .text
                    .toString()
                    .trim(),
                callback = SearchRefreshDoneCallback(this, positionToScroll)
            )
    }
}
