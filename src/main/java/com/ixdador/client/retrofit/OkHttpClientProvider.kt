/*
 * Provides the shared UserRetrofitService's OkHttpClient through a no-argument function.
 */
package com.ixdador.client.retrofit

import okhttp3.OkHttpClient

object OkHttpClientProvider : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = UserRetrofitService.instance.okHttpClient
}
