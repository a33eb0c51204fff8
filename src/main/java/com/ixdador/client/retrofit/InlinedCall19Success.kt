/*
 * Calls onResult once per invoke with the stored value wrapped in Result.Success, on the caller's
 * thread.
 */
package com.ixdador.client.retrofit

import app.binding.Result
import com.github.fennoza.android.retrofit.RetrofitService

internal class InlinedCall19Success(
    private val onResult: RetrofitService.OnResult<Any?>,
    private val value: Any?
) {
    operator fun invoke() {
        onResult.run(Result.Success(value))
    }
}
