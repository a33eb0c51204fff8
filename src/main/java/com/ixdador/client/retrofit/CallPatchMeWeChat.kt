/*
 * Runs a suspending call and reports its outcome to onResult on the main dispatcher, treating a
 * null result as a failure.
 */
package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import app.binding.Result
import app.text.runWithSuppressed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Runs the block and hands its result, or the failure, to onResult on the main thread.
internal suspend inline fun <reified T> RetrofitService<*>.callPatchMeWeChat(
    crossinline block: suspend CoroutineScope.() -> T,
    onResult: RetrofitService.OnResult<Any?>,
    t: Throwable
) = try {
    // A null from block throws here and lands in the catch, so Success is never given null.
    val r = coroutineScope { block() } ?: throw NullPointerException()
    GlobalScope.launch(Dispatchers.Main) { onResult.run(app.binding.Result.Success(r)) }
} catch (e: Exception) {
    // Both branches yield the launched Job as the function's value; the caught exception reaches
    // runWithSuppressed along with the caller's t.
    GlobalScope.launch(Dispatchers.Main) {
        runWithSuppressed(e, t, e, onResult)
    }
}
