/*
 * Forwards a PatchMeWeChatRequest to the user Retrofit API with the stored token and returns its
 * SuccessResponse.
 */
package com.ixdador.client.retrofit

import com.ixdador.client.retrofit.request.PatchMeWeChatRequest
import com.ixdador.common.retrofit.response.SuccessResponse

suspend fun patchMeWeChat(request: PatchMeWeChatRequest): SuccessResponse =
    UserRetrofitService.instance.retrofit.patchMeWeChat(UserRetrofitService.token, request)
