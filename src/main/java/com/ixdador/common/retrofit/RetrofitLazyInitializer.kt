/*
 * A function object that, when called, returns the retrofit interface held by
 * CommonRetrofitService.instance.
 */
package com.ixdador.common.retrofit

import com.ixdador.common.retrofit.CommonRetrofitService.RetrofitInterface

object RetrofitLazyInitializer : () -> RetrofitInterface {
    override operator fun invoke(): RetrofitInterface {
        return CommonRetrofitService.instance.retrofit
    }
}
