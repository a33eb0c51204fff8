/*
 * Runs the suspending block in the given scope and reports its value to onResult as
 * Result.Success; if it throws an Exception, that exception and t go to runWithSuppressed on the
 * main thread.
 */
package com.ixdador.common.retrofit

import app.text.runWithSuppressed
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CallInlined2(
    internal val block: suspend CoroutineScope.() -> Any?,
    internal val onResult: RetrofitService.OnResult<Any?>,
    private val t: Throwable,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val tt =
            try { CallInlined2Block(this)(scope) }
            catch (e: Exception) {
                // failures are reported on the main thread
                GlobalScope.launch(Dispatchers.Main) { runWithSuppressed(e, t, e, onResult) }
                // Leaving early keeps a failed call from also reporting success.
                return
            }
        CallInlined2Success(this, r = tt)()
    }
}
