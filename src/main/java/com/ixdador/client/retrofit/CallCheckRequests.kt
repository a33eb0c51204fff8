package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.PaginatedResponse

import app.binding.Result
import app.text.StringHelpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Runs the block and posts its result, or the exception it threw, to onResult on the main thread.
// t is the throwable captured where the call was made.
suspend fun (suspend CoroutineScope.() -> PaginatedResponse<CheckRequest>)
        .callCheckRequests(onResult: RetrofitService.OnResult<PaginatedResponse<CheckRequest>>, t: Throwable) {
    val block = this
    try {
        // coroutineScope waits for any children the block launches, so their failures also reach
        // the catch; !! turns a null result into a failure.
        val r = coroutineScope { block() }!!
        GlobalScope.launch(Dispatchers.Main) { onResult.run(Result.Success(r)) }
    } catch (e: Exception) {
        // Cancellation is an Exception too, so it is also delivered as a failure.
        GlobalScope.launch(Dispatchers.Main) { StringHelpers.runWithSuppressed(e, t, e, onResult) }
    }
}
