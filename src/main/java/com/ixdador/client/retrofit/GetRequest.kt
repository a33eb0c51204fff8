/*
 * Fetches one CheckRequest by id, sending the companion's stored token along.
 */
package com.ixdador.client.retrofit

import com.ixdador.common.retrofit.model.CheckRequest

suspend fun UserRetrofitService.Companion.getRequest(id: Int): CheckRequest = retrofit.getRequest(token, id)
