/*
 * Applies a page of check requests to FeedViewModel: loading is cleared, on success both the page
 * metadata and the request list are overwritten, and on failure the error goes to errors.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.PaginatedResponse
import app.extensions.updateValue

class CheckRequestsReplaceHandler(

    private val viewModel: FeedViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<PaginatedResponse<CheckRequest>>) -> Unit {

    override fun invoke(result: RetrofitResult<PaginatedResponse<CheckRequest>>) {

        viewModel.loading.updateValue(false)

        when (result) {

            is RetrofitResult.Success -> {

                viewModel.requestsPaged.updateValue(result.data)
                // Replaces the whole list rather than merging, so any earlier pages are dropped.
                viewModel.requests.updateValue(result.data.data)

            }
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

        // Runs after both success and failure, unless no callback was given.
        callback?.invoke()

    }

}
