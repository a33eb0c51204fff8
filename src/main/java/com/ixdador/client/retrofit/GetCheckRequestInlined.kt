/*
 * Fetches a CheckRequest through blockInlined4 and reports it to onResult on the main dispatcher.
 * If the block returns null, the null becomes an exception and is reported on the error path.
 */
package com.ixdador.client.retrofit

import app.text.runWithSuppressed
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.model.CheckRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.getCheckRequestInlined(
    block: suspend CoroutineScope.() -> CheckRequest?,
    onResult: RetrofitService.OnResult<CheckRequest>,
    t: Throwable,
) {
    val e = try {
        // For example, a block that returns null throws NullPointerException here, so
        // runWithSuppressed receives it instead of deliverInlined4.
        val r = coroutineScope { blockInlined4(block) } ?: throw NullPointerException()
        GlobalScope.launch(Dispatchers.Main) { deliverInlined4(onResult, r) }
        return
    } catch (e: Exception) {
        e
    }
    GlobalScope.launch(Dispatchers.Main) { runWithSuppressed(e, t, e, onResult) }
}
