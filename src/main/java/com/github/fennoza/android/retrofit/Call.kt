package com.github.fennoza.android.retrofit

import app.binding.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Runs block in the background and hands its result, or the exception it ended with, to onResult
 * on the main thread. A null result is reported as a NullPointerException.
 */
fun <T> call(onResult: RetrofitService.OnResult<T>, block: suspend CoroutineScope.() -> T?): Job {
    // Created at the call site, so a failure also carries the caller's stack.
    val t = Throwable()
    return GlobalScope.launch(Dispatchers.IO) {
        try {
            val r = coroutineScope { block() } ?: throw NullPointerException()
            GlobalScope.launch(Dispatchers.Main) { onResult.run(Result.Success(r)) }
        } catch (e: Exception) {
            e.addSuppressed(t)
            GlobalScope.launch(Dispatchers.Main) { onResult.run(Result.Failure(e)) }
        }
    }
}
