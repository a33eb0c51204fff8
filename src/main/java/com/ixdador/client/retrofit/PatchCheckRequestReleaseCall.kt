/*
 * Runs a suspend block in a child scope and posts a non-null result to onResult as Result.Success
 * on the main dispatcher. A null result or any Exception goes, with t, to runWithSuppressed on the
 * main dispatcher instead.
 */
package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import app.text.runWithSuppressed
import app.binding.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun <T> patchCheckRequestReleaseCall(
  block: suspend CoroutineScope.() -> T,
  onResult: RetrofitService.OnResult<Any?>,
  t: Throwable
) {
  try {
    coroutineScope { block() }?.let {
      GlobalScope.launch(Dispatchers.Main) { onResult.run(Result.Success(it)) }
      // Returning Unit keeps the let non-null, so the elvis throw runs only when the block
      // returned null.
      Unit
    } ?: throw NullPointerException()
  } catch (e: Exception) {
    GlobalScope.launch(Dispatchers.Main) {
      runWithSuppressed(e, t, e, onResult)
    }
  }
}
