/*
 * Sends a PatchMeRequest to the shared service's patchMe endpoint, with UserRetrofitService.token
 * passed before the body.
 */
package com.ixdador.client.retrofit

import com.ixdador.client.retrofit.request.PatchMeRequest
import com.ixdador.common.retrofit.response.SuccessResponse

internal suspend fun patchMeBody(body: PatchMeRequest): SuccessResponse =
        UserRetrofitService.instance.retrofit.patchMe(UserRetrofitService.token, body)
