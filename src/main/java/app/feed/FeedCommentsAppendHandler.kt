package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.FeedComment
import com.ixdador.common.retrofit.model.PaginatedResponse

class FeedCommentsAppendHandler(

    private val viewModel: FeedViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<PaginatedResponse<FeedComment>>) -> Unit {

    override fun invoke(result: RetrofitResult<PaginatedResponse<FeedComment>>) {

        PayResultActivity.b.d1(viewModel.loading, false)

        when (result) {

            is RetrofitResult.Success -> {

                PayResultActivity.b.d1(viewModel.feedCommentsPaged, result.data)

                // Throws if _feedComments has no value yet, so a first page must be loaded before
                // appending. distinctBy keeps the held copy: ids 1,2,3 plus 3,4 give 1,2,3,4.
                viewModel._feedComments.value =
                    (viewModel._feedComments.value!! + result.data.data)
                        .distinctBy {

                            it.id

                        }

            }
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

        callback?.invoke()

    }

}
