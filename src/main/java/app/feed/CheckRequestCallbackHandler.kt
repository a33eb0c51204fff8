package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest

class CheckRequestCallbackHandler(

    private val repository: RequestCreateViewModel,
    private val callback: () -> Unit

) : (RetrofitResult<CheckRequest>) -> Unit {

    override fun invoke(result: RetrofitResult<CheckRequest>) {

        PayResultActivity.b.d1(repository.loading, false)

        // The required callback runs only on success. The returned request is not kept here,
        // unlike CheckRequestStoreHandler.
        when (result) {

            is RetrofitResult.Success -> callback.invoke()
            is RetrofitResult.Error -> repository.errors.value = result

        }

    }

}
