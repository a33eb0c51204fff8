package com.ixdador.client.retrofit

import app.binding.Result
import app.text.runWithSuppressed
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Reports block's outcome to onResult; t is used only on failure.
 */
class CallInlined3 (
    val block: suspend CoroutineScope.() -> Any?,
    val onResult: RetrofitService.OnResult<Any?>,
    val t: Throwable
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only Exception is caught; an exception from onResult.run itself is not caught here
        // and does not take the failure path.
        val r = try {
            block(scope)
        } catch (cex: Exception) {
            // The failure is handed to onResult from a separately launched coroutine
            GlobalScope.launch(Dispatchers.Main) { runWithSuppressed(cex, t, cex, onResult) }
            return
        }
        onResult.run(Result.Success(r))
    }
}
