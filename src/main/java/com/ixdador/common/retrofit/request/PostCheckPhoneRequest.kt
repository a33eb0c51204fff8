/*
 * Body carrying only a phone number, without the inherited app and device fields.
 */
package com.ixdador.common.retrofit.request

import com.squareup.moshi.Json

data class PostCheckPhoneRequest(
    @Json(name = "phone_number") var phone: String
)
