/*
 * Body with phone number, new password and the verification code sent under the key token.
 */
package com.ixdador.common.retrofit.request

import com.squareup.moshi.Json

data class PostResetPasswordRequest(
    @Json(name = "phone_number") var phone: String,
    @Json(name = "token") var verifCode: String,
    var password: String
)
