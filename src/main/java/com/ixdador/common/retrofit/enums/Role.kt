/*
 * Moshi maps JSON "user" and "checker" to these two roles.
 */
package com.ixdador.common.retrofit.enums

import com.squareup.moshi.Json

enum class Role {
    @Json(name = "user") USER,
    @Json(name = "checker") CHECKER
}
