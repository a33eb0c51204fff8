package com.ixdador.client.retrofit

import app.binding.Result
import com.github.fennoza.android.retrofit.RetrofitService

/**
 * Delivers the result of a successful response to [onResult].
 *
 * @param onResult The listener.
 * @param r The result of successful response.
 */
inline fun <T: Any> call10Result(
    onResult: RetrofitService.OnResult<Any?>,
    r: T
) {
    // The T: Any bound keeps null out of Result.Success.
    onResult.run(Result.Success(r))
}
