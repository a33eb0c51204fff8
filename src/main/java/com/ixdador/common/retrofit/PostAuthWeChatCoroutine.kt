/*
 * Holds one request and, when invoked, suspends on the shared service's postAuthWeChat call until
 * it returns a Token.
 */
package com.ixdador.common.retrofit

import com.ixdador.common.retrofit.model.Token
import com.ixdador.common.retrofit.request.PostAuthWeChatRequest

class PostAuthWeChatCoroutine(
  private val request: PostAuthWeChatRequest
) {
  suspend operator fun invoke(): Token = CommonRetrofitService.retrofit.postAuthWeChat(request)
}
