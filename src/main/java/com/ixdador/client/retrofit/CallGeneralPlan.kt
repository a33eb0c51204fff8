/*
 * Runs a suspending block that yields a GeneralPlan and posts the outcome to onResult on the main
 * dispatcher, mirroring callFeedsTotal.
 */
package com.ixdador.client.retrofit

import app.binding.Result
import app.text.runWithSuppressed
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.model.GeneralPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend inline fun CoroutineScope.callGeneralPlan(
    crossinline block: suspend CoroutineScope.() -> GeneralPlan?,
    onResult: RetrofitService.OnResult<Any?>,
    t: Throwable
) = try {
    // Null counts as failure here by being thrown into the catch.
    val result = coroutineScope { block() } ?: throw NullPointerException()
    GlobalScope.launch(Dispatchers.Main) {
        onResult.run(Result.Success(result))
    }
} catch (e: Exception) {
    // Delivery is launched on GlobalScope, not the receiver scope, so it is not cancelled with
    // that scope.
    GlobalScope.launch(Dispatchers.Main) {
        runWithSuppressed(e, t, e, onResult)
    }
}
