package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.model.PaginatedResponse
import com.ixdador.common.retrofit.model.UserStat

import app.binding.Result
import app.text.StringHelpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Runs the block and posts its result, or the exception it threw, to onResult on the main thread.
// t is the throwable captured where the call was made.
suspend fun (suspend CoroutineScope.() -> PaginatedResponse<UserStat>)
        .callCheckUsers(onResult: RetrofitService.OnResult<PaginatedResponse<UserStat>>, t: Throwable) {
    val block = this
    try {
        // coroutineScope waits for children the block launches, so their failures reach the catch;
        // !! makes a null result a failure.
        val r = coroutineScope { block() }!!
        GlobalScope.launch(Dispatchers.Main) { onResult.run(Result.Success(r)) }
    } catch (e: Exception) {
        // Only Exception is caught, so cancellation arrives here as a failure while Errors
        // propagate.
        GlobalScope.launch(Dispatchers.Main) { StringHelpers.runWithSuppressed(e, t, e, onResult) }
    }
}
