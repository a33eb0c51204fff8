package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest

class CheckRequestStoreCallbackHandler(

    private val repository: RequestCreateViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<CheckRequest>) -> Unit {

    override fun invoke(result: RetrofitResult<CheckRequest>) {

        PayResultActivity.b.d1(repository.loading, false)

        when (result) {

            is RetrofitResult.Success -> {

                // The request is handed on before the optional callback runs, so the callback
                // follows it. On error the callback is skipped.
                PayResultActivity.b.d1(repository.checkRequest, result.data)

                callback?.invoke()

            }
            is RetrofitResult.Error -> repository.errors.value = result

        }

    }

}
