/*
 * Fetches the feeds total through the shared UserRetrofitService client, sending its stored token.
 */
package com.ixdador.client.retrofit

import com.ixdador.common.retrofit.response.TotalResponse

suspend fun fetchFeedsTotal(): TotalResponse {
    val retrofit = UserRetrofitService.retrofit
    val token = UserRetrofitService.token

    return retrofit.getFeedsTotal(token)
}
