package app.home.listeners

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R
import com.ixdador.client.fragment.home.HomeSearchFragment
import com.ixdador.common.retrofit.model.FeedRequest
import app.feed.FeedViewModel

class SearchFeedClickHandler(private val owner: SearchFragmentTarget) :
    (FeedRequest) -> Unit {

    override fun invoke(request: FeedRequest) {
        // The trailing 2 leaves the second argument at its default
        FeedViewModel.selectFeed(HomeSearchFragment.viewModelOf(owner.fragment), request, null, 2)
        // The feed is stored in the search view model before navigating, using the search
        // fragment's own action to the details screen.
        PayResultActivity.b.J0(owner.fragment, R.id.action_homeSearchFragment_to_feedDetailsFragment, null, 2)
    }
}
