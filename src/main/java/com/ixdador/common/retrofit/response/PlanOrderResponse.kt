package com.ixdador.common.retrofit.response

import com.github.fennoza.android.wxapi.WeChatPayPayload
import com.squareup.moshi.Json

/**
 * The created order: weChatPayload is set for a WeChat Pay order, alipayPayload (the order string
 * for the Alipay SDK) for an Alipay order.
 */
data class PlanOrderResponse(
    @Json(name = "wechat_payload")
    var weChatPayload: WeChatPayPayload?,
    @Json(name = "alipay_payload")
    var alipayPayload: String?
)
