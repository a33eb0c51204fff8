package app.home.listeners

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R
import com.ixdador.client.fragment.home.HomeFragment
import com.ixdador.common.retrofit.model.FeedRequest
import app.feed.FeedViewModel

class HomeFeedClickHandler(private val owner: HomeFragmentTarget) :
    (FeedRequest) -> Unit {

    override fun invoke(request: FeedRequest) {
        // The trailing 2 leaves the second argument at its default
        FeedViewModel.selectFeed(HomeFragment.getViewModelOf(owner.fragment), request, null, 2)
        // The tapped feed is stored in the home view model first, then navigation goes to the feed
        // details screen.
        PayResultActivity.b.J0(owner.fragment, R.id.action_homeFragment_to_feedDetailsFragment, null, 2)
    }
}
