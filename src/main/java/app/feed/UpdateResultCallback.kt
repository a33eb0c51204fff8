/*
 * Turns the server's reply to a check request update into CheckRequestViewModel state. It clears
 * the loading state first, refreshes the user's request when the reply's success flag is true, and
 * otherwise posts an error event.
 */
package app.feed

import com.ixdador.client.R
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.response.SuccessResponse
import app.binding.getAppString
import app.extensions.updateValue

class UpdateResultCallback(
    private val viewModel: CheckRequestViewModel,
    private val onComplete: (() -> Unit)?
) : (RetrofitResult<SuccessResponse>) -> Unit {
    override fun invoke(result: RetrofitResult<SuccessResponse>) {
        viewModel.loadingState.updateValue(false)
        when (result) {
            is RetrofitResult.Success -> {
                if (result.data.success) {
                    viewModel.refreshUserRequest(onComplete)
                } else {
                    // A false success flag is wrapped as an Error from the app-level err_update
                    // string, so errorEvent observers see it the same way as a network failure.
                    // onComplete is not run on this path.
                    viewModel.errorEvent.setValue(
                        RetrofitResult.Error(
                            Exception(
                                getAppString(
                                    R.string.err_update
                                )
                            )
                        )
                    )
                }
            }

            is RetrofitResult.Error -> {
                viewModel.errorEvent.setValue(
                    result
                )
            }
        }
    }
}
