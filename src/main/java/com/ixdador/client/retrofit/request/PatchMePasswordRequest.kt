/*
 * Password change body: old is sent as old_password, new as password.
 */
package com.ixdador.client.retrofit.request

import com.squareup.moshi.Json

data class PatchMePasswordRequest(
    @Json(name = "old_password")
    var old: String,
    @Json(name = "password")
    var new: String,
)
