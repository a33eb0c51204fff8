/*
 * Shows two plan lists on the top-up screen. General plans come straight from the plan view model,
 * which is scoped to the nav graph. VIP plans pass through a MediatorLiveData that is fed by both
 * the activity-scoped user data and the VIP plan list, with the same filter object given to both.
 * Each list drives a BindingAdapter, and a label map derived from the list is bound as an extra
 * layout variable. onStart issues the plan requests and hands the plan view model to their
 * callbacks.
 */
package com.ixdador.client.fragment.topup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.navGraphViewModels
import app.adapter.diff.BindingAdapter
import app.focus.keyboard.DataBindingFragment
import app.livedata.reselect
import app.topup.plans.GeneralPlanSelectedHandler
import app.topup.plans.GeneralPlanTitleMapper
import app.topup.plans.MeObserver
import app.topup.plans.PlanListObserver
import app.topup.plans.VipPlanFilter
import app.topup.plans.VipPlanSelectedHandler
import app.topup.plans.VipPlanTitleMapper
import app.feed.FeedViewModel
import app.feed.GeneralPlansCallback
import app.feed.PlanViewModel
import app.feed.FetchPlansCallback
import com.ixdador.client.R
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.common.retrofit.model.GeneralPlan
import com.ixdador.common.retrofit.model.VipPlan
import app.extensions.updateValue

class TopUpFragment : DataBindingFragment() {
    val topUpPayViewModel: FeedViewModel by activityViewModels()
    val topUpViewModel: PlanViewModel by navGraphViewModels(R.id.nav_graph_topup)

    private val payTypeLabels: LiveData<Map<Int, String>> by lazy {
        topUpViewModel.generalPlansLive.reselect(selector = GeneralPlanTitleMapper(this))
    }
    /**
     * This adapter is created on first access and then cached. It reads viewLifecycleOwner, so
     * that first access must happen while the fragment's view exists, or the Fragment throws
     * IllegalStateException.
     */
    val generalPlanAdapter: BindingAdapter<GeneralPlan> by lazy {
        val handler = GeneralPlanSelectedHandler(this).let { BindingAdapter.toClickListener(it) }
        // 27 and 28 are the data-binding variable ids of the item layout
        BindingAdapter(
            viewLifecycleOwner,
            R.layout.item_general_plan,
            topUpViewModel.generalPlansLive,
            27,
            handler,
            bindingVars = mapOf(28 to payTypeLabels)
        )
    }
    /**
     * Reading this property forces vipPlanList to be created first. The labels are derived from
     * that filtered mediator, not from the raw VIP plan list.
     */
    private val vipPlanLabels: LiveData<Map<Int, String>> by lazy {
        vipPlanList.reselect(selector = VipPlanTitleMapper(this))
    }
    /**
     * A MediatorLiveData only observes its sources while it has an active observer of its own. The
     * two observers here therefore run only once the VIP adapter or vipPlanLabels observes this
     * list, and then a change in either source calls that source's observer.
     */
    val vipPlanList: MediatorLiveData<List<VipPlan>> by lazy {
        val filter = VipPlanFilter
        val mediator = MediatorLiveData<List<VipPlan>>()
        mediator.addSource(topUpPayViewModel.me, MeObserver(this, filter))
        mediator.addSource(topUpViewModel.vipPlansLive, PlanListObserver(this, filter))
        mediator
    }
    val vipPlanAdapter: BindingAdapter<VipPlan> by lazy {
        val handler = VipPlanSelectedHandler(this).let { BindingAdapter.toClickListener(it) }
        val bindings = mapOf(28 to vipPlanLabels)
        BindingAdapter(
            viewLifecycleOwner,
            R.layout.item_vip_plan,
            vipPlanList,
            27,
            handler,
            bindingVars = bindings
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(R.layout.fragment_top_up, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The VIP plan request is sent from inside the loadMe callback, so it waits until loadMe
        // calls back. The general plan request below is sent at once without waiting.
        topUpPayViewModel.loadMe {
            with(topUpViewModel) {
                // mark the plans as loading before the request
                loading.updateValue(true)
                UserRetrofitService.getVipPlans(FetchPlansCallback(this, null))
            }
        }
        with(topUpViewModel) {
            loading.updateValue(true)
            UserRetrofitService.getGeneralPlans(GeneralPlansCallback(this, null))
        }
    }

    override fun onResumed() {}

    override fun onResume() {
        super.onResume()
    }
}
