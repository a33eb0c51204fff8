package com.ixdador.client.retrofit

import app.text.runWithSuppressed
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Executes the given retrofit-call.
 *
 * @param block The block to be executed.
 * @param t The current throwable.
 */
suspend inline fun CoroutineScope.call10(
    block: suspend CoroutineScope.() -> Any,
    onResult: RetrofitService.OnResult<Any?>,
    t: Throwable
) {
    // Catches every Exception, including one thrown by onResult on success; Errors still
    // propagate.
    @Suppress("TooGenericExceptionCaught")
    try {
        val r = call10Block(block)
        call10Result(onResult, r)
    } catch (e: Exception) {
        // The failure is reported on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            // Not awaited: this function returns before the failure reaches onResult.
            e.runWithSuppressed(t, e, onResult)
        }
    }
}
