package com.ixdador.common.retrofit

import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import i.a.a.a.x0.m.l1.a_2
import kotlinx.coroutines.CoroutineScope
import m.a.h0
import m.a.q0

/** Runs the call block and delivers its result, or reports a thrown exception to onResult. */
internal class CallInlined5(
    val block: suspend CoroutineScope.() -> Any?,
    val onResult: RetrofitService.OnResult,
    val t: Throwable,
) {
    suspend fun run(scope: CoroutineScope) {
        // Catches Exception only, so Errors propagate, while cancellation (a
        // CancellationException) is caught here too.
        try {
            val r = CallInlined5Block(this).invoke(scope)
            // This is inside the try, so an exception thrown by onResult is also reported.
            CallInlined5Deliver(this, r).deliver()
        } catch (e: Exception) {
            a_2.a1(q0.a, h0.a(), null, {
                StringHelpers.runWithSuppressed(e, t, e, onResult)
            }, 2, null)
        }
    }
}
