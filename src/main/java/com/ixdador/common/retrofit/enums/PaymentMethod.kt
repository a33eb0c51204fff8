/*
 * Moshi maps JSON "alipay" to ALIPAY and "wxpay" to WECHAT.
 */
package com.ixdador.common.retrofit.enums

import com.squareup.moshi.Json

enum class PaymentMethod {
    @Json(name = "alipay") ALIPAY,
    @Json(name = "wxpay") WECHAT
}
