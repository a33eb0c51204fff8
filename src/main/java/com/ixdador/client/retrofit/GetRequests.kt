/*
 * Fetches a page of CheckRequests from an offset, sending the companion's stored token.
 */
package com.ixdador.client.retrofit

import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.PaginatedResponse

suspend fun UserRetrofitService.Companion.getRequests(offset: Int?): PaginatedResponse<CheckRequest> =
	retrofit.getRequests(token, offset, null)
