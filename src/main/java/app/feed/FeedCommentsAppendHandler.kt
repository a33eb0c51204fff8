package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.FeedComment
import com.ixdador.common.retrofit.model.PaginatedResponse
import app.extensions.updateValue

class FeedCommentsAppendHandler(

    private val viewModel: FeedViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<PaginatedResponse<FeedComment>>) -> Unit {

    override fun invoke(result: RetrofitResult<PaginatedResponse<FeedComment>>) {

        viewModel.loading.updateValue(false)

        when (result) {

            is RetrofitResult.Success -> {

                viewModel.feedCommentsPaged.updateValue(result.data)

                // Throws if feedComments has no value yet, so a first page must be loaded before
                // appending. distinctBy keeps the held copy: ids 1,2,3 plus 3,4 give 1,2,3,4.
                viewModel.feedComments.value =
                    (viewModel.feedComments.value!! + result.data.data)
                        .distinctBy {

                            it.id

                        }

            }
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

        callback?.invoke()

    }

}
