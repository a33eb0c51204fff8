/*
 * Clears the loading flag for a call returning a CheckRequest, then runs the callback on success,
 * ignoring the returned data, or publishes the failure to errors.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest
import app.extensions.updateValue

class CheckRequestCallbackHandler(

    private val repository: RequestCreateViewModel,
    private val callback: () -> Unit

) : (RetrofitResult<CheckRequest>) -> Unit {

    override fun invoke(result: RetrofitResult<CheckRequest>) {

        repository.loading.updateValue(false)

        when (result) {

            is RetrofitResult.Success -> callback.invoke()
            is RetrofitResult.Error -> repository.errors.value = result

        }

    }

}
