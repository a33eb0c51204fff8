package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.PaginatedResponse

class CheckRequestsAppendHandler(

    private val viewModel: FeedViewModel,
    private val callback: (() -> Unit)?

) : (RetrofitResult<PaginatedResponse<CheckRequest>>) -> Unit {

    override fun invoke(result: RetrofitResult<PaginatedResponse<CheckRequest>>) {

        PayResultActivity.b.d1(viewModel.loading, false)

        when (result) {

            is RetrofitResult.Success -> {

                PayResultActivity.b.d1(viewModel.requestsPaged, result.data)

                // Throws if _requests is still null, so it must hold a list before appending. Held
                // ids 1,2,3 plus page 3,4 give 1,2,3,4; earlier copies win.
                viewModel._requests.value =
                    (viewModel._requests.value!! + result.data.data)
                        .distinctBy {

                            it.id

                        }

            }
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

        callback?.invoke()

    }

}
