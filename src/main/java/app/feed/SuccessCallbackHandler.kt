/*
 * Handles a SuccessResponse for FeedViewModel: after loading is cleared, a true success flag calls
 * loadMe with the callback instead of running it directly, while a false flag posts an Error built
 * from the err_update string.
 */
package app.feed

import com.ixdador.client.R
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.response.SuccessResponse
import app.binding.getViewModelString
import app.extensions.updateValue

class SuccessCallbackHandler(

    private val viewModel: FeedViewModel,
    private val callback: () -> Unit

) : (RetrofitResult<SuccessResponse>) -> Unit {

    override fun invoke(result: RetrofitResult<SuccessResponse>) {

        viewModel.loading.updateValue(false)

        // The callback is handed to loadMe, so whether and when it runs depends on loadMe; call
        // failures are posted to errors unchanged.
        when (result) {

            is RetrofitResult.Success -> if (result.data.success) viewModel.loadMe(
                callback
            )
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
