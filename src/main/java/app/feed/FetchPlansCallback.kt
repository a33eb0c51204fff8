package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.PaginatedResponse
import com.ixdador.common.retrofit.model.VipPlan

class FetchPlansCallback(
    private val viewModel: PlanViewModel,
    private val onComplete: (() -> Unit)?
) : (RetrofitResult<PaginatedResponse<VipPlan>>) -> Unit {
    override fun invoke(result: RetrofitResult<PaginatedResponse<VipPlan>>) {
        // The loading flag is set to false before branching, so every result, success or error,
        // ends the loading state.
        PayResultActivity.b.d1(viewModel.loading, false)
        when (result) {
            is RetrofitResult.Success -> {
                PayResultActivity.b.d1(viewModel.vipPlans, result.data.data)
            }

            is RetrofitResult.Error -> {
                (viewModel.error as p.r.p_2<RetrofitResult.Error<*>>).k(result)
            }
        }
        // onComplete runs after either branch, once plans or the error have been passed to the
        // view model.
        onComplete?.invoke()
    }
}
