/*
 * Runs a suspend block in a child coroutine scope and reports its outcome to an OnResult callback
 * from a coroutine launched on the main dispatcher. The block is reached through
 * CallInlinedCallBlockInvoker, and a success is delivered by CallInlinedCallSuccess.
 */
package com.ixdador.common.retrofit

import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CallInlinedCall(
    val block: suspend CoroutineScope.() -> Any?,
    val onResult: RetrofitService.OnResult<Any?>,
    val t: Throwable
) {

    suspend fun CoroutineScope.invokeSuspend() {
        try {
            // coroutineScope waits for every child the block launches, so value is read only after
            // all of them finish.
            val value = coroutineScope {
                with(CallInlinedCallBlockInvoker(this@CallInlinedCall)) { this@coroutineScope.invoke() }
            }
            GlobalScope.launch(Dispatchers.Main) {
                CallInlinedCallSuccess(this@CallInlinedCall, value).run()
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                StringHelpers.runWithSuppressed(e, t, e, onResult)
            }
        }
    }
}
