package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.response.TotalResponse

class TotalCountHandler(

    private val viewModel: FeedViewModel

) : (RetrofitResult<TotalResponse>) -> Unit {

    override fun invoke(result: RetrofitResult<TotalResponse>) {

        // The total has no callback, so nothing else runs after the result is handled.
        PayResultActivity.b.d1(viewModel.loading, false)

        when (result) {

            is RetrofitResult.Success -> PayResultActivity.b.d1(viewModel.feedsTotal, result.data.total)
            is RetrofitResult.Error -> viewModel.errors.value = result

        }

    }

}
