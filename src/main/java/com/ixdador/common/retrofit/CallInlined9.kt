/*
 * Delegates to the zero-parameter call, invoking block with param and null for its optional second
 * argument.
 */
package com.ixdador.common.retrofit

import com.github.fennoza.android.retrofit.RetrofitService

suspend inline fun <T, P1, reified R> RetrofitService<*>.call(
    param: T,
    noinline block: (T, P1?) -> R,
    onResult: RetrofitService.OnResult<Any?>
) {
    call({ block(param, null) }, onResult)
}
