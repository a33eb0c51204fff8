/*
 * Runs a suspend block in the receiver scope and reports its value to onResult; an Exception from
 * either step takes the catch path.
 */
package com.ixdador.common.retrofit

import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as x_2

internal suspend inline fun x_2.callInlined10(
    crossinline block: suspend x_2.() -> Any?,
    onResult: RetrofitService.OnResult<Any?>,
    t: Throwable,
): Unit =
    try {
        callInlined10Block { block() }.let {
            callInlined10Success(it, onResult)
        }
    } catch (e: Exception) {
        // Failure is handled on Main through GlobalScope, apart from the receiver scope, while
        // success is reported in the caller's context.
        GlobalScope.launch(Dispatchers.Main) {
            StringHelpers.runWithSuppressed(e, t, e, onResult)
        }
        Unit
    }
