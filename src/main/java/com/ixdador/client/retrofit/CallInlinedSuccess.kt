/*
 * Hands a call's value, wrapped as Result.Success, to the callback on the calling thread.
 */
package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import app.binding.Result

@Suppress("NOTHING_TO_INLINE")
internal inline fun callInlinedSuccess(
    value: Any?,
    onResult: RetrofitService.OnResult<Any?>,
) {
    onResult.run(Result.Success(value))
}
