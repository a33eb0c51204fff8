package com.ixdador.common.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import app.binding.j
import app.text.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun <T> callWithResult(block: suspend CoroutineScope.() -> T, onResult: RetrofitService.OnResult, t: Throwable) {
    try {
        // A null result throws here, so onResult only receives non-null values and nulls take the
        // failure branch.
        val output = coroutineScope(block) ?: throw NullPointerException()
        // Both outcomes are delivered on the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            onResult.run(j.b(output))
        }
    } catch (e: Exception) {
        GlobalScope.launch(Dispatchers.Main) {
            // Reports the failure to onResult together with the call-site throwable
            a_2.f0(e, t, e, onResult)
        }
    }
}
