/*
 * Moshi maps JSON "general" and "vip" to these types; key and value hold string resource ids.
 */
package com.ixdador.common.retrofit.enums

import app.binding2.R.string as StringIds
import com.squareup.moshi.Json

enum class CreditType(val key: Int, val value: Int) {
    @Json(name = "general") GENERAL(StringIds.credit_type_key_general, StringIds.credit_type_value_general),
    @Json(name = "vip") VIP(StringIds.credit_type_key_vip, StringIds.credit_type_value_vip)
}
