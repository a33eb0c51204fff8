/*
 * A JSON request body where verifCode goes out as token and phone as phone_number.
 */
package com.ixdador.client.retrofit.request

import com.squareup.moshi.Json

data class PostUserRequest(
    var name: String,
    @Json(name = "phone_number") var phone: String,
    @Json(name = "token") var verifCode: String,
    var password: String
)
