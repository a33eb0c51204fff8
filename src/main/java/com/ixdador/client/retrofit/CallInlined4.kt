/*
 * Runs a block inside a child scope and passes the outcome to onResult on the main dispatcher: a
 * value goes through deliverInlined4, and an Exception goes through runWithSuppressed with t.
 */
package com.ixdador.client.retrofit

import app.text.runWithSuppressed
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend inline fun <reified T> CoroutineScope.callInlined4(
    noinline block: suspend CoroutineScope.() -> T?,
    onResult: RetrofitService.OnResult<T>,
    t: Throwable,
) {
    val e = try {
        // coroutineScope waits for the block's child coroutines, so their failures are also caught
        // below.
        val r = coroutineScope { blockInlined4(block) } as T
        // Results and errors are delivered on the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) { deliverInlined4(onResult, r) }
        return
    } catch (e: Exception) {
        e
    }
    // The launch is detached in GlobalScope, so this function returns before the error is
    // delivered.
    GlobalScope.launch(Dispatchers.Main) { runWithSuppressed(e, t, e, onResult) }
}
