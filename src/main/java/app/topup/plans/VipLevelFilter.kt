/*
 * Keeps plans at the same VIP level as the view model's current VIP plan, read fresh on each call.
 */
package app.topup.plans

import com.ixdador.client.fragment.topup.SummaryFragment
import com.ixdador.common.retrofit.model.VipPlan

internal class VipLevelFilter(val parent: SummaryFragment): ((List<VipPlan>) -> List<VipPlan>) {

    override fun invoke(contents: List<VipPlan>): List<VipPlan> {
        return contents.filter { it.vipLevel == parent.topUpViewModel.vipPlanLive.value?.vipLevel }
    }
}
