package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.PaginatedResponse

class PaginatedCheckCallback @Suppress("UNUSED") constructor(
    private val viewModel: CheckRequestViewModel,
    private val onComplete: (() -> Unit)?
): RRCallback<PaginatedResponse<CheckRequest>> {

    override fun invoke(it: RetrofitResult<PaginatedResponse<CheckRequest>>) {
        PayResultActivity.b.d1(viewModel.loadingState, false)

        when (it) {
            is RetrofitResult.Success -> {
                PayResultActivity.b.d1(viewModel.userRequestsPaginatedResponse, it.data)
                // Appends this page to the current list and drops repeats by id, keeping the first
                // copy. The list must already be non-null, or this throws.
                viewModel.userRequests.value = (viewModel.userRequests.value!! + it.data.data)
                    .distinctBy { it.id }
            }
            is RetrofitResult.Error -> viewModel.errorEvent.value = it
        }

        // Runs after both success and error.
        onComplete?.invoke()
    }
}
