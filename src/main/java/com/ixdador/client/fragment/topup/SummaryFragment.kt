/*
 * Runs the payment step of a top-up flow, where the user picks a plan from a list and then pays by
 * WeChat Pay or Alipay from a dialog. The chosen plan lives in a view model scoped to the top-up
 * navigation graph. Upgrade plans are held separately in upgradePlanHolder, which the list adapter
 * also receives. Both payment buttons call postPlanOrder: Alipay opens a success dialog from its
 * callback, while WeChat waits once on summaryViewModel's wechatPayResult. Error events and a true
 * codeLoading value each open their own dialog.
 */
package com.ixdador.client.fragment.topup

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.navGraphViewModels
import app.topup.plans.DurationRequiredDialogInit
import app.topup.plans.PayCompleteDialogInit
import app.topup.plans.PayErrorDialogInit
import app.topup.plans.PaySuccessDialogInit
import app.topup.plans.PlanSelectedHandler
import app.topup.plans.VipLevelFilter
import app.topup.plans.WeChatPayObserver
import app.feed.FeedViewModel
import app.feed.PlanViewModel
import app.focus.keyboard.DataBindingFragment
import app.binding.getFragmentString
import app.livedata.NonNullObserver
import app.livedata.observeFromFragment
import app.livedata.observeOnceFromFragment
import app.livedata.reselect
import app.pay.PayViewModel
import app.adapter.diff.BindingAdapter
import com.ixdador.client.R
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.enums.PaymentMethod
import com.ixdador.common.retrofit.model.Plan
import com.ixdador.common.retrofit.model.VipPlan
import app.extensions.alertDialog

class SummaryFragment : DataBindingFragment() {
    /**
     * Alipay passes the activity to postPlanOrder, and the success dialog opens only from the
     * order callback.
     */
    private val alipayClickListener = View.OnClickListener {
        topUpViewModel.postPlanOrder(PaymentMethod.ALIPAY, requireActivity()) {
            this.alertDialog(PaySuccessDialogInit(this)).show()
        }
    }

    private val wechatClickListener = View.OnClickListener {
        // WeChat passes null instead of an activity, and the callback's value goes to
        // WeChatPayObserver, which is observed just once.
        topUpViewModel.postPlanOrder(PaymentMethod.WECHAT, null) {
            val call = summaryViewModel.wechatPayResult
            observeOnceFromFragment(call, WeChatPayObserver(this, it))
        }
    }

    val payClickListener = View.OnClickListener {
        // The host's keyboard helper must not be null here, or the !! throws.
        host!!.inputMethodHelper!!.run { activity.currentFocus?.let { hideKeyboard(it) } }
        // If the check fails, the payment dialog is not opened, but the keyboard has already been
        // hidden.
        if (!checkPlanReady()) return@OnClickListener

        this.alertDialog {
            image = resources.getDrawable(R.drawable.popup_payment, activity?.theme)
            // The price comes from the held upgrade plan if there is one, otherwise from the
            // general plan, and the cast throws if both are null. stripTrailingZeros plus
            // toPlainString turns 30.00 into "30" rather than "3E+1".
            title = this@SummaryFragment.getString(R.string.pay_x_now, ((upgradePlanHolder.value ?: topUpViewModel.generalPlanLive.value) as Plan).price.stripTrailingZeros().toPlainString())

            button1Text = getFragmentString(R.string.wechat_pay)
            button1Listener = wechatClickListener
            // The binder sets the icon and makes the button visible.
            button1Binder = { b -> b.icon = wechatIcon; b.visibility = View.VISIBLE }

            button2Text = getFragmentString(R.string.alipay)
            button2Listener = alipayClickListener
            button2Binder = { b -> b.icon = alipayIcon; b.visibility = View.VISIBLE }

            // The third button has no listener set here.
            button3Text = getFragmentString(R.string.cancel)
        }.show()
    }

    /**
     * Holds the selected plan when it is an upgrade, otherwise starts empty.
     */
    val upgradePlanHolder: MutableLiveData<VipPlan> by lazy {
        // Because this is lazy, it is evaluated once on first access, so later changes to
        // vipPlanLive don't reset the starting value.
        if (topUpViewModel.vipPlanLive.value?.upgrade == true)
            MutableLiveData(topUpViewModel.vipPlanLive.value!!)
        else
            MutableLiveData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // data binding variable ids
        return inflateBinding(R.layout.fragment_summary, container, false) {
            // Reading topUpViewModel here needs the top-up nav graph to be on the back stack.
            it.setVariable(22, topUpViewModel)
            it.setVariable(23, payViewModel)
        }
    }

    private val payViewModel by activityViewModels<FeedViewModel>()

    private fun checkPlanReady(): Boolean {
        // Payment is blocked only when a VIP plan is set but no upgrade plan is held. A null
        // vipPlanLive passes the check.
        return if (topUpViewModel.vipPlanLive.value != null && upgradePlanHolder.value == null) {
            this.alertDialog(DurationRequiredDialogInit(this)).show()
            false
        } else true
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each non-null error event opens the payment error dialog.
        observeFromFragment(topUpViewModel.errorEvent, NonNullObserver<RetrofitResult.Error> {
            this.alertDialog(PayErrorDialogInit(this, it)).show()
        })
    }

    override fun onStart() {
        super.onStart()
        // This is registered in onStart instead of onViewCreated, so it runs again every time the
        // fragment starts.
        observeFromFragment(summaryViewModel.codeLoading, errorObserver)
    }

    /**
     * There is no super call, so whatever the base class does on resume is skipped.
     */
    override fun onResumed() {
        // just to override
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    val summaryViewModel by activityViewModels<PayViewModel>()
    val planListAdapter by lazy {
        // Items come from vipPlansLive filtered through VipLevelFilter, and clicks go to
        // PlanSelectedHandler. upgradePlanHolder is passed as an extra binding variable. Because
        // it uses viewLifecycleOwner, it must first be read after the view exists.
        BindingAdapter<VipPlan>(
                viewLifecycleOwner,
                R.layout.item_plan_title,
                topUpViewModel.vipPlansLive.reselect(selector = VipLevelFilter(this)),
                27,
                BindingAdapter.toClickListener(PlanSelectedHandler(this)),
                bindingVars = mapOf(32 to upgradePlanHolder)
            )
    }

    val topUpViewModel by navGraphViewModels<PlanViewModel>(R.id.nav_graph_topup)
    /**
     * The icons are loaded once and reused by every payment dialog.
     */
    private val wechatIcon: Drawable by lazy { resources.getDrawable(R.drawable.icon_wechat_pay, activity?.theme) }
    private val alipayIcon: Drawable by lazy { resources.getDrawable(R.drawable.icon_alipay, activity?.theme) }

    private val errorObserver = NonNullObserver<Boolean> { isError ->
        if (isError) {
            this.alertDialog(PayCompleteDialogInit(this)).show()
        }
    }
}
