/*
 * Runs a suspend block in a child scope, then reports the outcome to onResult on the main
 * dispatcher: a value as Result.Success, any Exception passed with t to runWithSuppressed.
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

private suspend fun <T> callInlined(
  block: suspend CoroutineScope.() -> T,
  onResult: RetrofitService.OnResult<Any?>,
  t: Throwable
) {
  try {
    // coroutineScope waits for children launched by the block, so their failures are also caught
    // below.
    val r = coroutineScope { block() }
    GlobalScope.launch(Dispatchers.Main) { onResult.run(Result.Success(r)) }
  } catch (e: Exception) {
    GlobalScope.launch(Dispatchers.Main) {
      runWithSuppressed(e, t, e, onResult)
    }
  }
}
