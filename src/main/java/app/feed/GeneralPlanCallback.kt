/*
 * Handles one general-plan fetch for PlanViewModel: it clears loading, then sets generalPlan to
 * the returned plan or posts the error to the error LiveData.
 */
package app.feed

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.model.GeneralPlan
import app.extensions.updateValue

class GeneralPlanCallback @Suppress("UNUSED") constructor(private val viewModel: PlanViewModel): RRCallback<GeneralPlan> {
    override fun invoke(it: RetrofitResult<GeneralPlan>) {
        viewModel.loading.updateValue(false)

        when (it) {
            is RetrofitResult.Success -> viewModel.generalPlan.value = it.data
            is RetrofitResult.Error -> viewModel.error.value = it
        }
    }
}
