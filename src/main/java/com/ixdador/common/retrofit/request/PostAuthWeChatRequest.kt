/*
 * Auth body sending a WeChat code under wechat_code, plus inherited app fields.
 */
package com.ixdador.common.retrofit.request

import com.squareup.moshi.Json

data class PostAuthWeChatRequest(
        @Json(name = "wechat_code") var code: String
): AppRequest()
