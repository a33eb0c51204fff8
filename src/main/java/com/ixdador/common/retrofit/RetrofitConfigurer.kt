/*
 * Adds Moshi and enum converter factories to the Retrofit builder; the name and client arguments
 * go unused.
 */
package com.ixdador.common.retrofit

import com.github.fennoza.android.retrofit.adapter.EnumConverterFactory
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitConfigurer: (String, OkHttpClient, Moshi, Retrofit.Builder) -> Retrofit.Builder {
    override fun invoke(name: String, client: OkHttpClient, moshi: Moshi, builder: Retrofit.Builder) = builder.apply {
        // Added first, so Retrofit offers each type to Moshi first; null fields are written, not
        // dropped.
        addConverterFactory(MoshiConverterFactory.create(moshi).withNullSerialization())
        addConverterFactory(EnumConverterFactory())
    }
}
