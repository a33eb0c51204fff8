/*
 * Handles a VIP plan pick on the top-up screen: makes it the only selected plan in the view model,
 * then opens the summary screen.
 */
package app.topup.plans

import com.ixdador.client.R
import com.ixdador.client.fragment.topup.TopUpFragment
import com.ixdador.common.retrofit.model.VipPlan
import androidx.navigation.fragment.findNavController

internal class VipPlanSelectedHandler(private val parent: TopUpFragment) : ((VipPlan) -> Unit) {
    override fun invoke(t: VipPlan) {
        parent.topUpViewModel.let {
            it.generalPlan.value = null
            it.vipPlan.value = t
        }
        parent.findNavController().navigate(R.id.action_topUpFragment_to_summaryFragment)
    }
}
