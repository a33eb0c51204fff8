/*
 * Sends patchCheckRequest with the checker token and a JSON body setting checker_id to null.
 */
package com.ixdador.client.retrofit

import com.ixdador.common.retrofit.response.SuccessResponse

internal suspend fun patchCheckRequestBody(id: Int): SuccessResponse =
  CheckerRetrofitService.retrofit.run { patchCheckRequest(CheckerRetrofitService.token, id, "{\"checker_id\":null}") }
