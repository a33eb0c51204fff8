/*
 * Fetches one GeneralPlan by id, sending the shared UserRetrofitService token with the request.
 */
package com.ixdador.client.retrofit

import com.ixdador.common.retrofit.model.GeneralPlan

suspend fun fetchGeneralPlan(id: Int): GeneralPlan {
    val retrofit = UserRetrofitService.retrofit
    val token = UserRetrofitService.token

    return retrofit.getGeneralPlan(token, id)
}
