/*
 * Recomputes the fragment's VIP plan list whenever the observed user changes, combining that user
 * with the plans last loaded into the view model.
 */
package app.topup.plans

import androidx.lifecycle.Observer
import com.ixdador.client.fragment.topup.TopUpFragment
import com.ixdador.common.retrofit.model.Me
import com.ixdador.common.retrofit.model.VipPlan

internal class MeObserver<T>(
    private val parent: TopUpFragment,
    private val combiner: ((Me?, List<VipPlan>?) -> List<VipPlan>)
) : Observer<T> {
    override fun onChanged(t: T) {
        parent.vipPlanList.value =
            combiner((t as Me?), parent.topUpViewModel.vipPlansLive.value)
    }
}
