/*
 * Provides the shared UserRetrofitService's Moshi instance through a no-argument function.
 */
package com.ixdador.client.retrofit

import com.squareup.moshi.Moshi

object MoshiProvider : () -> Moshi {
    override fun invoke(): Moshi = UserRetrofitService.instance.moshi
}
