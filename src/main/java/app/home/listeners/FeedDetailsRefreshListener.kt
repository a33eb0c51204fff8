/*
 * When a() fires, sets isImagesRefreshing and the view model's loading value, then requests the
 * current feed's comments from an offset equal to the number already held. The results go to a
 * FeedCommentsAppendHandler, which is handed a FeedDetailsRefreshCallback.
 */
package app.home.listeners

import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.ixdador.client.fragment.home.FeedDetailsFragment
import com.ixdador.client.retrofit.UserRetrofitService
import app.feed.FeedCommentsAppendHandler
import app.extensions.updateValue

class FeedDetailsRefreshListener(val owner: FeedDetailsFragment) :
    SwipeRefreshReversedLayout.g {

    override fun a() {
        owner.isImagesRefreshing.set(true)

        val vm = owner.viewModel
        vm.loading.updateValue(true)
        // The feed value must be non-null or the !! throws; with three comments loaded, the offset
        // is 3.
        UserRetrofitService.getFeedComments(
            vm.feed.value!!.id,
            offset = vm.feedComments.value?.size,
            handler = FeedCommentsAppendHandler(
                vm,
                callback = FeedDetailsRefreshCallback(this)
            )
        )
    }
}
