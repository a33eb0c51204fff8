/*
 * Wraps block and param into a no-argument lambda and delegates to the zero-parameter call
 * overload.
 */
package com.ixdador.common.retrofit

import com.github.fennoza.android.retrofit.RetrofitService

suspend inline fun <T, reified R> RetrofitService<*>.call(
    param: T,
    noinline block: (T) -> R,
    onResult: RetrofitService.OnResult<Any?>
) {
    call({ block(param) }, onResult)
}
