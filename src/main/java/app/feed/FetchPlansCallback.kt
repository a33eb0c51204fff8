/*
 * Applies a paginated VIP plan fetch to PlanViewModel. It clears loading, then publishes either
 * the page's item list or the error.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.PaginatedResponse
import com.ixdador.common.retrofit.model.VipPlan
import app.extensions.updateValue

class FetchPlansCallback(
    private val viewModel: PlanViewModel,
    private val onComplete: (() -> Unit)?
) : (RetrofitResult<PaginatedResponse<VipPlan>>) -> Unit {
    override fun invoke(result: RetrofitResult<PaginatedResponse<VipPlan>>) {
        viewModel.loading.updateValue(false)
        when (result) {
            is RetrofitResult.Success -> {
                viewModel.vipPlans.updateValue(result.data.data)
            }

            is RetrofitResult.Error -> {
                viewModel.error.setValue(result)
            }
        }
        // This runs after both success and error, unlike CreateResultCallback and
        // UpdateResultCallback, which skip onComplete on failure.
        onComplete?.invoke()
    }
}
