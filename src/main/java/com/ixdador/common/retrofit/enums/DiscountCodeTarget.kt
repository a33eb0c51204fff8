/*
 * Moshi maps JSON "general" and "vip" to these targets.
 */
package com.ixdador.common.retrofit.enums

import com.squareup.moshi.Json

enum class DiscountCodeTarget {
    @Json(name = "general") GENERAL,
    @Json(name = "vip") VIP
}
