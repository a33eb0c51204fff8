/*
 * Runs a suspending block, then reports its value as Result.Success to onResult on the main
 * dispatcher, or passes a thrown Exception together with t to runWithSuppressed there.
 */
package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.text.runWithSuppressed
import app.binding.Result

internal class CallInlined14<T> {
    suspend fun dispatchCall(
        block: suspend CoroutineScope.() -> T,
        onResult: RetrofitService.OnResult<Any?>,
        t: Throwable
    ) {
        val r = try {
            // coroutineScope waits for every coroutine started inside block and rethrows any
            // child's failure into this catch.
            coroutineScope { block() }
        } catch (e: Exception) {
            // Failures are handed to the error handler on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                runWithSuppressed(e, t, e, onResult)
            }
            return
        }
        // The failure path only launches its callback, but here dispatchCall suspends until
        // onResult.run returns.
        withContext(Dispatchers.Main) {
            onResult.run(Result.Success(r))
        }
    }
}
