/*
 * Adds to UserRetrofitService's companion a fetch of one comment page for requestId, run through
 * call with onResult.
 */
package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import com.github.fennoza.android.retrofit.call
import com.ixdador.common.retrofit.model.FeedComment
import com.ixdador.common.retrofit.model.PaginatedResponse

fun UserRetrofitService.Companion.getFeedComments(
        requestId: Int,
        offset: Int?,
        onResult: RetrofitService.OnResult<PaginatedResponse<FeedComment>>
) = call(onResult) {
        // Offset passes through unchanged, even when null; the last argument is fixed at null.
        retrofit.getFeedComments(token, requestId, offset, null)
}
