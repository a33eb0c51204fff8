/*
 * Applies a page of feed comments to FeedViewModel: loading is cleared, on success both
 * feedCommentsPaged and feedComments are overwritten with the new page, and on failure the error
 * goes to errors.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.FeedComment
import com.ixdador.common.retrofit.model.PaginatedResponse
import app.extensions.updateValue

class FeedCommentsReplaceHandler(

    private val viewModel: FeedViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<PaginatedResponse<FeedComment>>) -> Unit {

    override fun invoke(result: RetrofitResult<PaginatedResponse<FeedComment>>) {

        viewModel.loading.updateValue(false)

        when (result) {

            is RetrofitResult.Success -> {

                viewModel.feedCommentsPaged.updateValue(result.data)
                // Overwrites the list, so comments from earlier pages are discarded rather than
                // kept.
                viewModel.feedComments.updateValue(result.data.data)

            }
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

        // Runs after both success and failure, unless no callback was given.
        callback?.invoke()

    }

}
