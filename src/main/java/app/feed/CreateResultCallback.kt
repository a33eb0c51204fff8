/*
 * Turns the server's reply to a feed create request into view model state: it clears the loading
 * flag, then either reloads the feed or reports an error.
 */
package app.feed

import com.ixdador.client.R
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.response.SuccessResponse
import app.binding.getViewModelString
import app.extensions.updateValue

class CreateResultCallback(
    private val viewModel: FeedViewModel,
    private val onComplete: (() -> Unit)?
) : (RetrofitResult<SuccessResponse>) -> Unit {
    override fun invoke(result: RetrofitResult<SuccessResponse>) {
        viewModel.loading.updateValue(false)
        when (result) {
            is RetrofitResult.Success -> {
                // A reply can arrive as Success yet carry success = false. Only a true flag
                // reloads the feed. onComplete is passed only to loadFeed, so it never runs when
                // creation fails.
                if (result.data.success) {
                    viewModel.loadFeed(onComplete)
                } else {
                    viewModel.errors.setValue(
                        RetrofitResult.Error(
                            Exception(
                                viewModel.getViewModelString(
                                    R.string.err_create
                                )
                            )
                        )
                    )
                }
            }

            is RetrofitResult.Error -> {
                viewModel.errors.setValue(result)
            }
        }
    }
}
