/*
 * Clears loading for a call returning a CheckRequest and either stores the data in checkRequest or
 * posts the error to errors, with no callback afterwards.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest
import app.extensions.updateValue

class CheckRequestStoreHandler(

    private val repository: RequestCreateViewModel

) : (RetrofitResult<CheckRequest>) -> Unit {

    override fun invoke(result: RetrofitResult<CheckRequest>) {

        repository.loading.updateValue(false)

        when (result) {

            is RetrofitResult.Success -> repository.checkRequest.updateValue(result.data)
            is RetrofitResult.Error -> repository.errors.value = result

        }

    }

}
