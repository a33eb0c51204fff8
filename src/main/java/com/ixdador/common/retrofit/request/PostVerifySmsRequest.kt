/*
 * Body sending a phone number and its verification code under the key token.
 */
package com.ixdador.common.retrofit.request

import com.squareup.moshi.Json

data class PostVerifySmsRequest(
    @Json(name = "phone_number") var phone: String,
    @Json(name = "token") var verifCode: String
)
