/*
 * Runs a suspending block in a child scope and posts its outcome to a RetrofitService callback on
 * the main dispatcher: a value as Result.Success, an exception via runWithSuppressed.
 */
package com.ixdador.common.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import app.binding.Result
import app.text.runWithSuppressed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun <T> callWithResult(block: suspend CoroutineScope.() -> T, onResult: RetrofitService.OnResult<Any?>, t: Throwable) {
    try {
        // A null result throws here, so it is reported as a failure rather than as a Success.
        val output = coroutineScope(block) ?: throw NullPointerException()
        GlobalScope.launch(Dispatchers.Main) {
            onResult.run(Result.Success(output))
        }
    } catch (e: Exception) {
        GlobalScope.launch(Dispatchers.Main) {
            // Reports the failure to onResult together with the call-site throwable
            runWithSuppressed(e, t, e, onResult)
        }
    }
}
