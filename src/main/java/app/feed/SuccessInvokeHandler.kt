/*
 * Handles a SuccessResponse for FeedViewModel: loading is cleared, a true success flag runs the
 * optional callback directly, and a false flag posts an Error whose message is the err_update
 * string.
 */
package app.feed

import com.ixdador.client.R
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.response.SuccessResponse
import app.binding.getViewModelString
import app.extensions.updateValue

class SuccessInvokeHandler(

    private val viewModel: FeedViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<SuccessResponse>) -> Unit {

    override fun invoke(result: RetrofitResult<SuccessResponse>) {

        viewModel.loading.updateValue(false)

        // With a null callback, a true success flag has no visible effect beyond clearing loading.
        when (result) {

            is RetrofitResult.Success -> if (result.data.success) callback?.invoke()
            else viewModel.errors.value =
                RetrofitResult.Error(
                    Exception(viewModel.getViewModelString(
                        R.string.err_update
                    )
                    )
                )


            is RetrofitResult.Error -> viewModel.errors.value = result

        }

    }

}
