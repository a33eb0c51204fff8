package com.ixdador.client.retrofit.request

import com.squareup.moshi.Json

/**
 * Neither field has a default: code may be null, but connect must be given.
 */
data class PatchMeWeChatRequest(
    @Json(name = "wechat_code")
    var code: String?,
    val connect: Boolean,
)
