/*
 * Sends a forgot-password request, built as a PostRequestSmsRequest, through the shared
 * CommonRetrofitService.retrofit client.
 */
package com.ixdador.common.retrofit

import com.ixdador.common.retrofit.request.PostRequestSmsRequest
import com.ixdador.common.retrofit.response.SuccessResponse

suspend fun postUtilityForgotPassword(request: PostRequestSmsRequest): SuccessResponse {
    return CommonRetrofitService.retrofit.postUtilityForgotPassword(request)
}
