/*
 * Wraps the value in Result.Success and hands it to onResult.run.
 */
package com.ixdador.client.retrofit

import app.binding.Result
import com.github.fennoza.android.retrofit.RetrofitService

internal fun <T> deliverInlined4(onResult: RetrofitService.OnResult<T>, value: T) {
    onResult.run(Result.Success(value))
}
