/*
 * Requests the feed with the given id, using the token stored on UserRetrofitService.
 */
package com.ixdador.client.retrofit

import com.ixdador.common.retrofit.model.FeedRequest

internal suspend fun fetchFeed(id: Int): FeedRequest? =
  UserRetrofitService.instance.retrofit.getFeed(UserRetrofitService.token, id)
