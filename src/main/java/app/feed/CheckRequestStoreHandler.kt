package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest

class CheckRequestStoreHandler(

    private val repository: RequestCreateViewModel

) : (RetrofitResult<CheckRequest>) -> Unit {

    override fun invoke(result: RetrofitResult<CheckRequest>) {

        PayResultActivity.b.d1(repository.loading, false)

        // The returned request is recorded, but there is no callback. Errors go to the
        // repository's errors field.
        when (result) {

            is RetrofitResult.Success -> PayResultActivity.b.d1(repository.checkRequest, result.data)
            is RetrofitResult.Error -> repository.errors.value = result

        }

    }

}
