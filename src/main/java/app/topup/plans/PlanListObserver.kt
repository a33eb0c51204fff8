package app.topup.plans

import androidx.lifecycle.Observer
import app.feed.FeedViewModel
import com.ixdador.client.fragment.topup.TopUpFragment
import com.ixdador.common.retrofit.model.Me
import com.ixdador.common.retrofit.model.VipPlan

internal class PlanListObserver<T>(
    private val parent: TopUpFragment,
    private val combiner: ((Me?, List<VipPlan>?) -> List<VipPlan>)
) : Observer<T> {

    override fun onChanged(t: T) {
        // Mirrors MeObserver. The plan list arrives here and the user is read from the feed view
        // model.
        parent.vipPlanList.value =
            combiner(parent.topUpPayViewModel.me.value,
                t as List<VipPlan>?)
    }

}
