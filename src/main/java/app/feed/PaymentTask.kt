package app.feed

import android.os.Handler
import app.payment.PaymentStatus2
import com.alipay.sdk.app.PayTask
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.response.PlanOrderResponse
import com.squareup.moshi.Json

/**
 * Pays an Alipay order through the payment SDK (a blocking call, so it runs on its own thread) and
 * sends the outcome to the handler as a [PaymentStatus2]; a code it does not know is A6004.
 */
class PaymentTask(
    private val callback: PlanOrderCallback,
    private val result: RetrofitResult<PlanOrderResponse>,
    private val handler: Handler
) : Runnable {

    override fun run() {
        val order = (result as RetrofitResult.Success).data.alipayPayload
        val code = PayTask(callback.activity).payV2(order, true)["resultStatus"]
        val status = PaymentStatus2.values().firstOrNull {
            PaymentStatus2::class.java.getField(it.name).getAnnotation(Json::class.java)?.name == code
        } ?: PaymentStatus2.A6004
        handler.sendMessage(handler.obtainMessage(0, status))
    }
}
