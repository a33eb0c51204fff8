/*
 * Order body pairing a payment method with a VIP plan id, sent as plan_vip_id, without app fields.
 */
package com.ixdador.common.retrofit.request

import com.ixdador.common.retrofit.enums.PaymentMethod
import com.squareup.moshi.Json

data class PostVipPlanOrderRequest(
    @Json(name = "payment_method") var paymentMethod: PaymentMethod,
    @Json(name = "plan_vip_id") var vipPlanId: Int
)
