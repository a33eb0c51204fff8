/*
 * Auth body with phone number and password, plus inherited app and device fields.
 */
package com.ixdador.common.retrofit.request

import com.squareup.moshi.Json

data class PostAuthRequest(
    @Json(name = "phone_number") var phone: String,
    var password: String
) : AppRequest()
