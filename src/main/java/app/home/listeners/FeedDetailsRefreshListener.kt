package app.home.listeners

import com.alipay.sdk.app.PayResultActivity
import com.github.fennoza.android.view.SwipeRefreshReversedLayout
import com.ixdador.client.fragment.home.FeedDetailsFragment
import com.ixdador.client.retrofit.UserRetrofitService
import app.feed.FeedCommentsAppendHandler

class FeedDetailsRefreshListener(val owner: FeedDetailsFragment.RefreshTarget) :
    SwipeRefreshReversedLayout.g {

    override fun a() {
        owner.fragment.loadingMore.g(true)

        val vm = FeedDetailsFragment.getViewModelOf(owner.fragment)
        PayResultActivity.b.d1(vm.isLoading, true)
        // Throws if no feed request is set. The offset is the number of comments already held, so
        // 20 loaded asks for comments from 20 on. A null list sends a null offset.
        UserRetrofitService.getFeedComments(
            vm.feedRequest.d()!!.id,
            offset = vm.comments.d()?.size,
            handler = FeedCommentsAppendHandler(
                vm,
                setRefreshingFalse = FeedDetailsRefreshCallback(this)
            )
        )
    }
}
