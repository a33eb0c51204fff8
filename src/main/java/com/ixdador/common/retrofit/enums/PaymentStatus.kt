/*
 * Moshi maps only the JSON value "pending", to PENDING.
 */
package com.ixdador.common.retrofit.enums

import com.squareup.moshi.Json

enum class PaymentStatus {
    @Json(name = "pending") PENDING
}
