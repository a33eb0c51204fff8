/*
 * Starts a WeChat payment when an IWXAPI instance is observed, copying the order's WeChat payload
 * into a PayReq and sending it. The summary view model's loading flag is raised first.
 */
package app.topup.plans

import androidx.lifecycle.Observer
import app.pay.PayViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.ixdador.client.fragment.topup.SummaryFragment
import com.ixdador.common.retrofit.response.PlanOrderResponse
import app.extensions.updateValue

internal class WeChatPayObserver<T>(
    private val parent: SummaryFragment,
    private val planOrderResponse: PlanOrderResponse
) :
    Observer<T> {
    override fun onChanged(t: T) {
        val weChatApi = t as IWXAPI
        val providedViewModel = parent.summaryViewModel
        // Requires the order to carry a WeChat payload; a null one throws before loading is
        // raised.
        val weChatPayload = planOrderResponse.weChatPayload!!
        providedViewModel.loading.updateValue(true)
        // Builds the pay request from the server-side payload and hands it to the WeChat API
        val model = PayReq()
        model.extData = weChatPayload.outTradeId
        model.appId = weChatPayload.appId
        model.partnerId = weChatPayload.partnerId
        model.prepayId = weChatPayload.prepayId
        model.nonceStr = weChatPayload.nonceStr
        // timeStamp is a String field on PayReq, hence toString.
        model.timeStamp = weChatPayload.timeStamp.toString()
        model.packageValue = weChatPayload.packageValue
        model.sign = weChatPayload.sign
        weChatApi.sendReq(model)
    }
}
