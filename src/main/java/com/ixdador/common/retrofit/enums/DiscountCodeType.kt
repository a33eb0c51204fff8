/*
 * Moshi maps only the JSON value "relative", to RELATIVE.
 */
package com.ixdador.common.retrofit.enums

import com.squareup.moshi.Json

enum class DiscountCodeType { @Json(name = "relative") RELATIVE
}
