/*
 * Shows the home feed list from the activity-scoped FeedViewModel through a lazy BindingAdapter
 * that routes item clicks to HomeFeedClickHandler. Each resume raises loading, requests the feed
 * total and runs searchFeeds with both arguments null. After the view is created the app bar is
 * expanded with animation, and each feedsFilterLive emission schedules a scroll of the list to the
 * top 400 ms later unless the bar is fully expanded.
 */
package com.ixdador.client.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.adapter.diff.BindingAdapter
import app.feed.FeedViewModel
import app.feed.TotalCountHandler
import app.focus.keyboard.DataBindingFragment
import app.home.listeners.FeedIdSelector
import app.home.listeners.HomeFeedClickHandler
import app.home.listeners.HomeRefreshListener
import app.home.listeners.HomeSwipeRefreshListener
import app.home.listeners.ScrollFeedsToTopTask
import app.livedata.observeFromFragment
import com.ixdador.client.R
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.common.retrofit.enums.RequestResult
import com.ixdador.common.retrofit.model.FeedRequest
import app.extensions.updateValue

/**
 * 首页
 */
class HomeFragment : DataBindingFragment() {

    // viewModel
    val viewModel by activityViewModels<FeedViewModel>()

    // feeds
    val feedsAdapter by lazy {
        BindingAdapter<FeedRequest>(
            this,
            R.layout.item_feed,
            viewModel.feedsLive,
            30,
            listener = BindingAdapter.toClickListener<FeedRequest>(HomeFeedClickHandler(this)),
            idProvider = FeedIdSelector
        )
    }
    /**
     * This flag and isLoadingMore start false and are not changed in this class; layout bindings
     * can observe them.
     */
    val isFeedsRefreshing = ObservableBoolean(false)

    val refreshListener by lazy {
        HomeSwipeRefreshListener(this)
    }

    val isLoadingMore = ObservableBoolean(false)

    val scrollListener by lazy {
        HomeRefreshListener(this)
    }

    private fun untilFeedsInSearched() {
        observeFromFragment(viewModel.feedsFilterLive, Observer<RequestResult?> {
            // Skip scrolling while the app bar is fully expanded
            val appBar = host?.appBar
            // The bar counts as fully expanded when bottom equals height: height 200 and bottom
            // 200 give 0 and skip; collapsed to bottom 50 gives 150 and scrolls.
            if (appBar != null && appBar.height - appBar.bottom == 0) {
                return@Observer
            }
            // Safe calls skip the scroll if the view or list no longer exists.
            view?.findViewById<RecyclerView>(R.id.list_feeds)?.postDelayed(ScrollFeedsToTopTask(this), 400)
        })
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        return super.inflateBinding(R.layout.fragment_home, container, false) {
            // data binding variable id of the view model
            it.setVariable(22, viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            loading.updateValue(true)
            UserRetrofitService.getFeedsTotal(TotalCountHandler(viewModel))
        }
        // Runs on every resume, so coming back to this screen searches again.
        viewModel.searchFeeds(null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        untilFeedsInSearched()
        host?.appBar?.setExpanded(true, true)
    }
}
