/*
 * Forwards a PatchMePasswordRequest to the user Retrofit API with the stored token and returns its
 * SuccessResponse.
 */
package com.ixdador.client.retrofit

import com.ixdador.client.retrofit.request.PatchMePasswordRequest
import com.ixdador.common.retrofit.response.SuccessResponse

suspend fun patchMePassword(request: PatchMePasswordRequest): SuccessResponse =
    UserRetrofitService.instance.retrofit.patchMePassword(UserRetrofitService.token, request)
