package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import common.support.result.error.ResultErrors.runWithSuppressed
import app.binding.j
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

private suspend fun <T> callInlined(
  block: suspend CoroutineScope.() -> T,
  onResult: RetrofitService.OnResult,
  t: Throwable
) {
  try {
    // coroutineScope waits for child coroutines started by block, so their failures also land in
    // the catch.
    val r = coroutineScope { block() }
    // A null result is delivered as a value; nothing here checks for null.
    GlobalScope.launch(Dispatchers.Main) { onResult.run(j.b(r)) }
  } catch (e: Exception) {
    GlobalScope.launch(Dispatchers.Main) {
      runWithSuppressed(e, t, e, onResult)
    }
  }
}
