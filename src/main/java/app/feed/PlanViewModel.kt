/*
 * Holds the plan-purchase screen state. The selected and listed general and VIP plans live in
 * SavedStateHandle, while error and loading are plain MutableLiveData that GeneralPlanCallback,
 * GeneralPlansCallback, PlanOrderCallback and PaymentResultHandler write directly. postPlanOrder
 * starts the order flow by setting loading to true, and those callbacks are the ones that set it
 * back to false.
 */
package app.feed

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.ReselectLiveData
import com.ixdador.client.retrofit.UserRetrofitService
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.enums.PaymentMethod
import com.ixdador.common.retrofit.model.GeneralPlan
import com.ixdador.common.retrofit.model.VipPlan
import com.ixdador.common.retrofit.response.PlanOrderResponse
import app.extensions.updateValue

class PlanViewModel @Suppress("UNUSED") constructor(app: Application, private val state: SavedStateHandle): AndroidViewModel(app) {
    @Suppress("MemberVisibilityCanBePrivate") val error = MutableLiveData<RetrofitResult.Error?>()
    @Suppress("MemberVisibilityCanBePrivate") val loading = MutableLiveData<Boolean?>(false)
    val generalPlan = state.getLiveData<GeneralPlan>("generalPlan")
    @Suppress("UNUSED") val generalPlans = state.getLiveData<List<GeneralPlan>>("generalPlans")
    val vipPlan = state.getLiveData<VipPlan>("vipPlan")
    @Suppress("UNUSED") val vipPlans = state.getLiveData<List<VipPlan>>("vipPlans")

    val errorEvent = ReselectLiveData(error)
    /**
     * These casts only widen the types for read-only access; each one refers to the same object as
     * its mutable counterpart.
     */
    val loadingLive = loading as LiveData<Boolean?>
    @Suppress("UNUSED") val generalPlanLive = generalPlan as LiveData<GeneralPlan?>
    @Suppress("UNUSED") val generalPlansLive: LiveData<List<GeneralPlan>> = generalPlans
    val vipPlanLive = vipPlan as LiveData<VipPlan?>
    @Suppress("UNUSED") val vipPlansLive: LiveData<List<VipPlan>> = vipPlans

    /**
     * activity is only forwarded to PlanOrderCallback.
     */
    fun postPlanOrder(method: PaymentMethod, activity: Activity?, onComplete: (PlanOrderResponse) -> Unit) {
        loading.updateValue(true)

        // Either plan id is null when that plan is not selected, and both ids are passed as they
        // are.
        UserRetrofitService.postPlanOrder(
            method = method,
            generalPlanLive.value?.id,
            vipPlanLive.value?.id,
            PlanOrderCallback(this,
                method,
                onComplete, activity
            )
        )
    }
}
