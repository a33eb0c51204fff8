/*
 * Order body pairing a payment method with a plan id, sent as plan_id, without app or device
 * fields.
 */
package com.ixdador.common.retrofit.request

import com.ixdador.common.retrofit.enums.PaymentMethod
import com.squareup.moshi.Json

data class PostGeneralPlanOrderRequest(
    @Json(name = "payment_method") var paymentMethod: PaymentMethod,
    @Json(name = "plan_id") var planId: Int
)
