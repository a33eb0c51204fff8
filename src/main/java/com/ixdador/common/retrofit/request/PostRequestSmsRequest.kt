/*
 * Body naming the phone number for an SMS request, with inherited app fields.
 */
package com.ixdador.common.retrofit.request

import com.squareup.moshi.Json

data class PostRequestSmsRequest(
    @Json(name = "phone_number") var phone: String
): AppRequest()
