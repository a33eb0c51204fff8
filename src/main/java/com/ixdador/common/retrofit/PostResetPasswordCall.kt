/*
 * Turns a suspending request into a callback: the result is not returned but posted to onResult
 * from a new GlobalScope coroutine on Dispatchers.Main.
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

// Runs the request and hands its response, or the failure, to onResult on the main thread
suspend inline fun postResetPasswordCall(crossinline block: suspend CoroutineScope.() -> SuccessResponse?, onResult: RetrofitService.OnResult<Any?>, t: Throwable) {
    try {
        // A null result from block fails the !! check and lands in the catch, so it is reported as
        // a failure, never as Success(null).
        val response = coroutineScope { block() }!!
        // launch returns at once, so this function finishes before onResult runs.
        GlobalScope.launch(Dispatchers.Main) {
            onResult.run(Result.Success(response))
        }
    } catch (e: Exception) {
        GlobalScope.launch(Dispatchers.Main) {
            // The caught exception and the caller-supplied t both go to runWithSuppressed together
            // with onResult.
            StringHelpers.runWithSuppressed(e, t, e, onResult)
        }
    }
}
