/*
 * Fetches Me through UserRetrofitService's instance, passing the stored token.
 */
package com.ixdador.client.retrofit

import com.ixdador.common.retrofit.model.Me

suspend fun meRequest(): Me =
  UserRetrofitService.instance.retrofit.getMe(UserRetrofitService.token)
