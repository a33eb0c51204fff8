package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.FeedComment
import com.ixdador.common.retrofit.model.PaginatedResponse

class FeedCommentsReplaceHandler(

    private val viewModel: FeedViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<PaginatedResponse<FeedComment>>) -> Unit {

    override fun invoke(result: RetrofitResult<PaginatedResponse<FeedComment>>) {

        // Comes before the branch, so loading is passed false on success and error alike.
        PayResultActivity.b.d1(viewModel.loading, false)

        when (result) {

            is RetrofitResult.Success -> {

                PayResultActivity.b.d1(viewModel.feedCommentsPaged, result.data)
                // The page's items are passed on as they are, with no merging into the comments
                // already held.
                PayResultActivity.b.d1(viewModel._feedComments, result.data.data)

            }
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

        // Runs after both outcomes, so it cannot tell success from error.
        callback?.invoke()

    }

}
