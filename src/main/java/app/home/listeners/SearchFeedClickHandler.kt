package app.home.listeners

import com.ixdador.client.R
import com.ixdador.client.fragment.home.HomeSearchFragment
import com.ixdador.common.retrofit.model.FeedRequest
import app.feed.FeedViewModel
import androidx.navigation.fragment.findNavController

class SearchFeedClickHandler(private val owner: HomeSearchFragment) :
    (FeedRequest) -> Unit {

    override fun invoke(request: FeedRequest) {
        // Selecting the feed clears the old comments and loads the feed again
        owner.viewModel.refreshFeed(request)
        // The feed is stored in the search view model before navigating, using the search
        // fragment's own action to the details screen.
        owner.findNavController().navigate(R.id.action_homeSearchFragment_to_feedDetailsFragment)
    }
}
