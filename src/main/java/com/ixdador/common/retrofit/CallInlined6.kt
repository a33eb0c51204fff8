package com.ixdador.common.retrofit

import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Runs the call block and delivers its result, or reports a thrown exception to onResult. */
internal class CallInlined6(
    val block: suspend CoroutineScope.() -> Any?,
    val onResult: RetrofitService.OnResult<Any?>,
    val t: Throwable,
) {
    suspend fun run(scope: CoroutineScope) {
        // Catches Exception only, so Errors propagate, while cancellation (a
        // CancellationException) is caught here too.
        val r = try {
            CallInlined6Block(this).invoke(scope)
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                StringHelpers.runWithSuppressed(e, t, e, onResult)
            }
            return
        }
        // Outside the try, so an exception thrown by onResult is not reported as a failure too.
        CallInlined6Deliver(this, r).deliver()
    }
}
