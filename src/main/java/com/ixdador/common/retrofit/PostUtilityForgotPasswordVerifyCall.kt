/*
 * Launches the request block in the receiver scope and hands its outcome to onResult on the main
 * dispatcher, either as a success or as a failure.
 */
package com.ixdador.common.retrofit

import app.binding.Result
import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.postUtilityForgotPasswordVerifyCall(
    block: suspend CoroutineScope.() -> SuccessResponse?,
    onResult: RetrofitService.OnResult<Any?>,
    t: Throwable
) = launch {
    try {
        // A null response throws here, so it takes the failure path instead of becoming a Success.
        val r = coroutineScope { block() ?: throw NullPointerException() }
        // Results are delivered on the main dispatcher
        GlobalScope.launch(Dispatchers.Main) { onResult.run(Result.Success(r)) }
    } catch (e: Exception) {
        // On failure the callback gets the caught exception along with the caller's throwable t.
        GlobalScope.launch(Dispatchers.Main) { StringHelpers.runWithSuppressed(e, t, e, onResult) }
    }
}
