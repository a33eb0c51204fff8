/*
 * Handles a paginated general-plan fetch for PlanViewModel: it clears loading, replaces
 * generalPlans with the page's items or posts the error, and then runs onComplete in both cases.
 * The paginated wrapper itself is not stored.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.GeneralPlan
import com.ixdador.common.retrofit.model.PaginatedResponse
import app.extensions.updateValue

class GeneralPlansCallback @Suppress("UNUSED") constructor(private val viewModel: PlanViewModel, private val onComplete: (() -> Unit)?): RRCallback<PaginatedResponse<GeneralPlan>> {
    override fun invoke(it: RetrofitResult<PaginatedResponse<GeneralPlan>>) {
        viewModel.loading.updateValue(false)

        when (it) {
            is RetrofitResult.Success -> viewModel.generalPlans.updateValue(it.data.data)
            is RetrofitResult.Error -> viewModel.error.value = it
        }

        onComplete?.invoke()
    }
}
