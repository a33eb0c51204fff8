/*
 * Forwards a PatchUserCheckRequest with the stored token, also passing request.id as its own
 * argument, through UserRetrofitService.retrofit.
 */
package com.ixdador.client.retrofit

import com.ixdador.client.retrofit.request.PatchUserCheckRequest
import com.ixdador.common.retrofit.response.SuccessResponse

suspend fun patchRequest(request: PatchUserCheckRequest): SuccessResponse =
    UserRetrofitService.retrofit.patchRequest(UserRetrofitService.token, request.id, request)
