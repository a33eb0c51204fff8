package com.ixdador.client.retrofit.request

import com.squareup.moshi.Json

/**
 * Neither field has a default: the WeChat code may be null, but connect must be given.
 */
data class PatchMeWeChatRequest(
    @Json(name = "wechat_code")
    var weChat: String?,
    @Json(name = "connect")
    val isWeChatPublic: Boolean,
)
