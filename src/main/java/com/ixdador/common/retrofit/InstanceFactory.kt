/*
 * Builds the CommonRetrofitService by handing the Moshi and Retrofit configurers to a
 * RetrofitService builder, together with the service class and its Retrofit interface.
 */
package com.ixdador.common.retrofit

import com.github.fennoza.android.retrofit.RetrofitService

object InstanceFactory: () -> CommonRetrofitService {
    override fun invoke(): CommonRetrofitService {
        return RetrofitService.Builder()
            .setMoshi(MoshiConfigurer)
            .setRetrofit(RetrofitConfigurer)
            .build(CommonRetrofitService::class, CommonRetrofitService.RetrofitInterface::class.java) as CommonRetrofitService
    }
}
