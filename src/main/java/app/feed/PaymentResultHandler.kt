/*
 * Receives a payment status message and, after a 400 ms delay, clears PlanViewModel's loading
 * flag, then either completes the order or reports the status message as an error.
 */
package app.feed

import android.os.Handler
import android.os.Message
import app.payment.PaymentStatus2
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.response.PlanOrderResponse
import app.extensions.updateValue

@Suppress("UNUSED")
class PaymentResultHandler @Suppress("UNUSED") constructor(private val callback: PlanOrderCallback, private val result: RetrofitResult<PlanOrderResponse>): Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // msg.obj must be a PaymentStatus2, or this cast throws.
        val status = msg.obj as PaymentStatus2

        postDelayed({
            callback.viewModel.loading.updateValue(false)

            // Only A9000 leads to completion, and it assumes the stored result is a Success.
            if (status == PaymentStatus2.A9000) {
                callback.onComplete((result as RetrofitResult.Success).data)
            } else {
                callback.viewModel.error.value = RetrofitResult.Error(Exception(status.message))
            }
        }, 400)
    }
}
