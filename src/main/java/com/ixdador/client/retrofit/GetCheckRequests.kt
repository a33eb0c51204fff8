/*
 * Fetches one page of check requests for a user through the shared Retrofit client.
 */
package com.ixdador.client.retrofit

import com.ixdador.common.retrofit.enums.RequestStatus
import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.PaginatedResponse

/**
 * The service takes token, userId, status, offset, then a fixed null; status and offset may be
 * null.
 */
suspend fun getCheckRequests(status: RequestStatus?, userId: Int, offset: Int?): PaginatedResponse<CheckRequest> =
        CheckerRetrofitService.retrofit.getCheckRequests(CheckerRetrofitService.token, userId, status, offset, null)
