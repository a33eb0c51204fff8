/*
 * Fetches one check request by id, sending CheckerRetrofitService's stored token with it.
 */
package com.ixdador.client.retrofit

import com.ixdador.common.retrofit.model.CheckRequest

suspend fun getCheckRequest(id: Int): CheckRequest =
        CheckerRetrofitService.retrofit.getCheckRequest(CheckerRetrofitService.token, id)
