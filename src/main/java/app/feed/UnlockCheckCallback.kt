/*
 * Handles the response to an unlock request on a check request, in the same way as the lock
 * callback but with the unlock failure message. Errors are published, a false success flag becomes
 * an Error, and a true flag reloads the request through refreshUserRequest, which runs onComplete
 * only on success.
 */
package app.feed

import app.binding.getAppString
import com.ixdador.client.R
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.response.SuccessResponse
import app.extensions.updateValue

class UnlockCheckCallback @Suppress("UNUSED") constructor(
    private val viewModel: CheckRequestViewModel,
    private val onComplete: (() -> Unit)?
): RRCallback<SuccessResponse> {
    override fun invoke(it: RetrofitResult<SuccessResponse>) {
        viewModel.loadingState.updateValue(false)

        when (it) {
            is RetrofitResult.Success -> {
                if (it.data.success) {
                    viewModel.refreshUserRequest(onComplete)
                } else {
                    viewModel.errorEvent.value = RetrofitResult.Error(Exception(R.string.err_patch_product_check_request_unlock.getAppString()))
                }
            }
            is RetrofitResult.Error -> viewModel.errorEvent.value = it
        }
    }
}
