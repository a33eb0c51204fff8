package app.feed

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.GeneralPlan
import com.ixdador.common.retrofit.model.PaginatedResponse

class GeneralPlansCallback @Suppress("UNUSED") constructor(private val viewModel: PlanViewModel, private val onComplete: (() -> Unit)?): RRCallback<PaginatedResponse<GeneralPlan>> {
    override fun invoke(it: RetrofitResult<PaginatedResponse<GeneralPlan>>) {
        PayResultActivity.b.d1(viewModel.loading, false)

        when (it) {
            is RetrofitResult.Success -> PayResultActivity.b.d1(viewModel.generalPlans, it.data.data)
            is RetrofitResult.Error -> viewModel.error.value = it
        }

        // onComplete runs after both success and error.
        onComplete?.invoke()
    }
}
