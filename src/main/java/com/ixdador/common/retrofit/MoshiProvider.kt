/*
 * Exposes the Moshi instance held by the shared service instance.
 */
package com.ixdador.common.retrofit

import com.squareup.moshi.Moshi

val CommonRetrofitService.Companion.moshi: Moshi get() = instance.moshi
