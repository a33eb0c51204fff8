package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.PaginatedResponse

class CheckRequestsReplaceHandler(

    private val viewModel: FeedViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<PaginatedResponse<CheckRequest>>) -> Unit {

    override fun invoke(result: RetrofitResult<PaginatedResponse<CheckRequest>>) {

        PayResultActivity.b.d1(viewModel.loading, false)

        when (result) {

            is RetrofitResult.Success -> {

                PayResultActivity.b.d1(viewModel.requestsPaged, result.data)
                // The page replaces the request items without merging, and the optional callback
                // below runs after either outcome.
                PayResultActivity.b.d1(viewModel._requests, result.data.data)

            }
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

        callback?.invoke()

    }

}
