/*
 * Handles the result of fetching one check request: it clears the view model's loading flag, then
 * stores the returned request and runs the optional onComplete, or publishes the error.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest
import app.extensions.updateValue

class CheckRequestCallback @Suppress("UNUSED") constructor(private val viewModel: CheckRequestViewModel, private val onComplete: (() -> Unit)?): RRCallback<CheckRequest> {
    override fun invoke(it: RetrofitResult<CheckRequest>) {
        // Loading is cleared before branching, so it ends false on both outcomes.
        viewModel.loadingState.updateValue(false)

        when (it) {
            is RetrofitResult.Success -> {
                viewModel.userRequest.updateValue(it.data)
                onComplete?.invoke()
            }
            is RetrofitResult.Error -> viewModel.errorEvent.value = it
        }
    }
}
