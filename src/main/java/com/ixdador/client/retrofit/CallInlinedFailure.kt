/*
 * Hands a failed call's exception, wrapped as Result.Failure, to the callback.
 */
package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import app.binding.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal inline fun callInlinedFailure(
    onResult: RetrofitService.OnResult<Any?>,
    t: Throwable,
    e: Exception,
) {
    // Deliver the failure on the main thread.
    GlobalScope.launch(Dispatchers.Main) {
        // Keeps t in e's stack trace; addSuppressed throws if t and e are the same object.
        e.addSuppressed(t)
        onResult.run(Result.Failure(e))
    }
}
