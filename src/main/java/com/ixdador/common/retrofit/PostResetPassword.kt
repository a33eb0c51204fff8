/*
 * Sends a reset-password request through the shared CommonRetrofitService.retrofit client and
 * returns its SuccessResponse.
 */
package com.ixdador.common.retrofit

import com.ixdador.common.retrofit.request.PostResetPasswordRequest
import com.ixdador.common.retrofit.response.SuccessResponse

suspend fun postResetPassword(request: PostResetPasswordRequest): SuccessResponse {
    return CommonRetrofitService.retrofit.postResetPassword(request)
}
