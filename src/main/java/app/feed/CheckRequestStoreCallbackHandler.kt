/*
 * Clears loading for a CheckRequest call; on success stores the returned data in checkRequest and
 * then runs the optional callback, and on failure posts the error to errors.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest
import app.extensions.updateValue

class CheckRequestStoreCallbackHandler(

    private val repository: RequestCreateViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<CheckRequest>) -> Unit {

    override fun invoke(result: RetrofitResult<CheckRequest>) {

        repository.loading.updateValue(false)

        when (result) {

            is RetrofitResult.Success -> {

                repository.checkRequest.updateValue(result.data)

                // Skipped when no callback was given; the stored data is not passed to it.
                callback?.invoke()

            }
            is RetrofitResult.Error -> repository.errors.value = result

        }

    }

}
