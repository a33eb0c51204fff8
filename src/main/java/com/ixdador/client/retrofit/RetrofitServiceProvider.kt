/*
 * Creates a UserRetrofitService through RetrofitService.Builder. Moshi is set up by
 * MoshiBuilderSetup, and that instance drives a converter that also writes null fields. An enum
 * converter factory is registered after it.
 */
package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import com.github.fennoza.android.retrofit.adapter.EnumConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

internal object RetrofitServiceProvider : () -> UserRetrofitService {
    override fun invoke(): UserRetrofitService =
            RetrofitService.Builder()
                    .setMoshi(MoshiBuilderSetup)
                    .setRetrofit { _, _, moshi, builder ->
                        builder.addConverterFactory(MoshiConverterFactory.create(moshi).withNullSerialization())
                        // Retrofit asks converter factories in the order they were added, so this
                        // one is used only for conversions the Moshi factory declines.
                        builder.addConverterFactory(EnumConverterFactory())
                    }
                    .build(
                            UserRetrofitService::class,
                            UserRetrofitService.RetrofitInterface::class.java
                    )
}
