/*
 * Handles a SuccessResponse for RequestCreateViewModel: loading is cleared, a true success flag
 * runs the optional callback, and a false flag becomes an Error carrying the err_update string,
 * posted to errors.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.response.SuccessResponse
import app.binding.getAppString
import com.ixdador.client.R
import app.extensions.updateValue

class RepositorySuccessHandler(

    private val repository: RequestCreateViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<SuccessResponse>) -> Unit {

    override fun invoke(result: RetrofitResult<SuccessResponse>) {

        repository.loading.updateValue(false)

        // Call failures are posted unchanged; only a completed call whose success flag is false
        // gets the generic err_update message.
        when (result) {

            is RetrofitResult.Success -> if (result.data.success) callback?.invoke()
            else repository.errors.value =
                RetrofitResult.Error(
                    Exception(getAppString(
                        R.string.err_update
                    )
                    )
                )


            is RetrofitResult.Error -> repository.errors.value = result

        }

    }

}
