/*
 * Follows the same flow as CallInlinedCall, but typed to SuccessResponse. The block runs inside
 * coroutineScope, and either its value or the caught exception is passed to onResult from a
 * coroutine launched on the main dispatcher.
 */
package com.ixdador.common.retrofit

import app.binding.Result
import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PostUtilityVerifySmsInlinedCall(
    val block: suspend CoroutineScope.() -> SuccessResponse,
    val onResult: RetrofitService.OnResult<Any?>,
    val t: Throwable
) {

    suspend fun CoroutineScope.invokeSuspend() {
        try {
            val value = coroutineScope(block)
            GlobalScope.launch(Dispatchers.Main) {
                onResult.run(Result.Success(value))
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                StringHelpers.runWithSuppressed(e, t, e, onResult)
            }
        }
    }
}
