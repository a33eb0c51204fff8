/*
 * Launches a global coroutine that runs block on the IO dispatcher, then switches to Main to pass
 * Result.Success of its value to onResult, or, for any Exception, to hand it with the call-site
 * throwable to StringHelpers.runWithSuppressed.
 */
package com.ixdador.common.retrofit

import app.binding.Result
import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend inline fun <reified T> RetrofitService<*>.call(
    noinline block: suspend CoroutineScope.() -> T,
    onResult: RetrofitService.OnResult<Any?>
) {
    // Created at the call site and passed along with any failure.
    val t = Throwable()
    // Returns right after launching, before block has run.
    GlobalScope.launch {
        try {
            val res = withContext(Dispatchers.IO) { block() }
            GlobalScope.launch(Dispatchers.Main) {
                onResult.run(Result.Success(res))
            }
        } catch (e: Exception) {
            GlobalScope.launch(Dispatchers.Main) {
                StringHelpers.runWithSuppressed(e, t, e, onResult)
            }
        }
    }
}
