package app.topup.plans

import androidx.lifecycle.Observer
import app.pay.PayViewModel
import com.alipay.sdk.app.PayResultActivity
import com.ixdador.client.fragment.topup.SummaryFragment
import com.ixdador.common.retrofit.response.PlanOrderResponse

internal class WeChatPayObserver<T>(
    private val parent: SummaryFragment,
    private val planOrderResponse: PlanOrderResponse
) :
    Observer<T> {
    override fun onChanged(t: T) {
        val weChatApi = t as d.o.a.a.f.c
        val providedViewModel = parent.summaryViewModel.value as PayViewModel
        // Throws before the loading flag is set if the order has no WeChat payload.
        val weChatPayload = planOrderResponse.weChatPayload!!
        PayResultActivity.b.d1(providedViewModel.loading, true)
        // Builds the pay request from the server-side payload and hands it to the WeChat API
        val model = d.o.a.a.e.b()
        weChatPayload.outTradeId = weChatPayload.outTradeId
        model.c = weChatPayload.appId
        model.d = weChatPayload.partnerId
        model.e = weChatPayload.prepayId
        model.f = weChatPayload.nonceStr
        // The payload timestamp is numeric, but this request field takes a string.
        model.g = weChatPayload.timeStamp.toString()
        model.h = weChatPayload.packageValue
        model.i = weChatPayload.sign
        weChatApi.a(model)
    }
}
