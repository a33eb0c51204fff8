/*
 * Runs block in a child scope, then posts the outcome to onResult on the main dispatcher, as a
 * success or through StringHelpers.runWithSuppressed.
 */
package com.ixdador.client.retrofit

import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun callOrReport(
  block: suspend CoroutineScope.() -> Unit,
  onResult: RetrofitService.OnResult<Any?>,
  t: Throwable,
): Unit {
  try {
    // coroutineScope returns only after the child coroutines that block launches have finished,
    // and rethrows their failure into the catch below.
    val value = coroutineScope { invokeBlock(this, block) }

    GlobalScope.launch(Dispatchers.Main) { deliverSuccess(value, onResult) }
  } catch (e: Exception) {
    GlobalScope.launch(Dispatchers.Main) {
      StringHelpers.runWithSuppressed(e, t, e, onResult)
    }
  }
}
