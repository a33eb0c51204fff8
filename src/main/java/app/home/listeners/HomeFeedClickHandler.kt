package app.home.listeners

import com.ixdador.client.R
import com.ixdador.client.fragment.home.HomeFragment
import com.ixdador.common.retrofit.model.FeedRequest
import app.feed.FeedViewModel
import androidx.navigation.fragment.findNavController

class HomeFeedClickHandler(private val owner: HomeFragment) :
    (FeedRequest) -> Unit {

    override fun invoke(request: FeedRequest) {
        // Selecting the feed clears the old comments and loads the feed again
        owner.viewModel.refreshFeed(request)
        // The tapped feed is stored in the home view model first, then navigation goes to the feed
        // details screen.
        owner.findNavController().navigate(R.id.action_homeFragment_to_feedDetailsFragment)
    }
}
