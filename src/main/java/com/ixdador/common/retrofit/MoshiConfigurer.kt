/*
 * Registers a Date adapter and TinyintBoolJsonAdapter on the supplied Moshi builder; the name and
 * client arguments go unused.
 */
package com.ixdador.common.retrofit

import com.github.fennoza.android.moshi.TinyintBoolJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date
import okhttp3.OkHttpClient

object MoshiConfigurer: (String, OkHttpClient, Moshi.Builder) -> Moshi.Builder {
    override fun invoke(name: String, client: OkHttpClient, builder: Moshi.Builder) = builder.apply {
        // nullSafe passes JSON nulls through as null Dates.
        add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        add(TinyintBoolJsonAdapter())
    }
}
