/*
 * Exposes the OkHttp client held by the shared service instance.
 */
package com.ixdador.common.retrofit

import okhttp3.OkHttpClient

val CommonRetrofitService.Companion.okHttpClient: OkHttpClient get() = instance.okHttpClient
