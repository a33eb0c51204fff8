/*
 * Fetches a paginated response of general plans from UserRetrofitService, passing its stored
 * token.
 */
package com.ixdador.client.retrofit

import com.ixdador.common.retrofit.model.GeneralPlan
import com.ixdador.common.retrofit.model.PaginatedResponse

suspend fun generalPlansRequest(): PaginatedResponse<GeneralPlan> =
  UserRetrofitService.retrofit.getGeneralPlans(UserRetrofitService.token)
