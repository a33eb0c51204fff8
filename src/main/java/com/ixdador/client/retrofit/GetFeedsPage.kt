/*
 * Adds to UserRetrofitService's companion a fetch of one feed page, filtered by an optional
 * keyword and result, run through call with onResult.
 */
package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import com.github.fennoza.android.retrofit.call
import com.ixdador.common.retrofit.enums.RequestResult
import com.ixdador.common.retrofit.model.FeedRequest
import com.ixdador.common.retrofit.model.PaginatedResponse

fun UserRetrofitService.Companion.getFeeds(
        keyword: String?,
        result: RequestResult?,
        offset: Int?,
        onResult: RetrofitService.OnResult<PaginatedResponse<FeedRequest>>
) = call(onResult) {
        // Here retrofit is reached through instance, and the final argument is fixed at 26 for
        // every call; null filters and offset pass through as given.
        instance.retrofit.getFeeds(token, keyword, result, offset, 26)
}
