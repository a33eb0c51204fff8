package app.topup.plans

import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.R
import com.ixdador.client.fragment.topup.TopUpFragment
import com.ixdador.common.retrofit.model.VipPlan

internal class VipPlanSelectedHandler(private val parent: TopUpFragment) : ((VipPlan) -> Unit) {
    override fun invoke(t: VipPlan) {
        TopUpFragment.getTopUpViewModel(parent).let {
            // Clears the general plan before storing the VIP plan, so only one plan kind is
            // selected.
            it.generalPlan.value = null
            it.vipPlan.value = t
        }
        PayResultActivity.b.J0(parent, R.id.action_topUpFragment_to_summaryFragment, null, 2)
    }
}
