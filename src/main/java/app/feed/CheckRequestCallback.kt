package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest

/**
 * Handles a single-request result for CheckRequestViewModel; onComplete runs only on success, and
 * errors go to errorEvent.
 */
class CheckRequestCallback @Suppress("UNUSED") constructor(private val viewModel: CheckRequestViewModel, private val onComplete: (() -> Unit)?): RRCallback<CheckRequest> {
    override fun invoke(it: RetrofitResult<CheckRequest>) {
        PayResultActivity.b.d1(viewModel.loadingState, false)

        when (it) {
            is RetrofitResult.Success -> {
                PayResultActivity.b.d1(viewModel.userRequest, it.data)
                onComplete?.invoke()
            }
            is RetrofitResult.Error -> viewModel.errorEvent.value = it
        }
    }
}
