/*
 * Reacts to the order-creation result started by PlanViewModel.postPlanOrder. On Error, loading is
 * cleared at once and the error is published. On Success with WECHAT, loading is cleared before
 * onComplete, while for ALIPAY loading stays true until PaymentResultHandler clears it after a
 * payment status arrives. viewModel and onComplete are public so that handler can reach them.
 */
package app.feed

import android.app.Activity
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.enums.PaymentMethod
import com.ixdador.common.retrofit.response.PlanOrderResponse
import app.extensions.updateValue

/**
 * Routes a created order by payment method: ALIPAY goes through PaymentTask on a new thread, while
 * WECHAT completes at once (the WeChat app is asked to pay afterwards).
 */
class PlanOrderCallback @Suppress("UNUSED") constructor(
    val viewModel: PlanViewModel,
    private val method: PaymentMethod,
    val onComplete: (PlanOrderResponse) -> Unit,
    val activity: Activity?
): (RetrofitResult<PlanOrderResponse>) -> Unit {

    override fun invoke(result: RetrofitResult<PlanOrderResponse>) {
        if (result is RetrofitResult.Error) viewModel.loading.updateValue(false)
        when (result) {
            is RetrofitResult.Success -> {
                when (method) {
                    PaymentMethod.ALIPAY -> {
                        // Handler() binds to the calling thread's Looper, so its handleMessage
                        // runs on that thread rather than on the new thread started below.
                        val handler = PaymentResultHandler(this, result)

                        PaymentTask(
                            this,
                            result,
                            handler
                        ).also {
                            Thread(it).start()
                        }
                    }
                    PaymentMethod.WECHAT -> {
                        viewModel.loading.updateValue(false)
                        onComplete(result.data)
                    }
                }
            }
            is RetrofitResult.Error -> viewModel.error.value = result
        }
    }
}
