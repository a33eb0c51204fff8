/*
 * Handles a general plan pick: stores it in the shared top-up view model, requests its details,
 * then opens the summary screen.
 */
package app.topup.plans

import com.ixdador.client.R
import com.ixdador.client.fragment.topup.TopUpFragment
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.common.retrofit.model.GeneralPlan
import app.feed.GeneralPlanCallback
import androidx.navigation.fragment.findNavController
import app.extensions.updateValue

internal class GeneralPlanSelectedHandler(private val parent: TopUpFragment) :
    ((GeneralPlan) -> Unit) {
    override fun invoke(t: GeneralPlan) {
        // Loading is raised before the request; clearing vipPlan keeps only one kind of plan
        // selected.
        val model = parent.topUpViewModel.apply {
            loading.updateValue(true)
            generalPlan.value = t
            vipPlan.value = null
        }
        UserRetrofitService.getGeneralPlan(t.id, GeneralPlanCallback(model))
        parent.findNavController().navigate(R.id.action_topUpFragment_to_summaryFragment)
    }
}
