/*
 * Applies a VIP plan chosen on the summary screen, clearing any general plan and mirroring the
 * choice into upgradePlanHolder.
 */
package app.topup.plans

import com.ixdador.client.fragment.topup.SummaryFragment
import com.ixdador.common.retrofit.model.VipPlan

internal class PlanSelectedHandler(private val parent: SummaryFragment) : ((VipPlan) -> Unit) {
    override fun invoke(v: VipPlan) {
        parent.topUpViewModel.run {
            generalPlan.value = null
            vipPlan.value = v
        }
        parent.upgradePlanHolder.value = v
    }
}
