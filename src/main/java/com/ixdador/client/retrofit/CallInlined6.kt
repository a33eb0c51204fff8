/*
 * Runs block in the caller's coroutine and hands its value to onResult on the main dispatcher; an
 * Exception from block goes with t to StringHelpers.runWithSuppressed instead.
 */
package com.ixdador.client.retrofit

import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private suspend inline fun CoroutineScope.callInlined6(
  crossinline block: suspend CoroutineScope.() -> Any?,
  onResult: RetrofitService.OnResult<Any?>,
  t: Throwable
) {
  try {
    val r = callInlined6Invoke(block)
    // GlobalScope jobs are not children of the receiver scope, so cancelling that scope does not
    // cancel this delivery.
    GlobalScope.launch(Dispatchers.Main) { callInlined6Reply(onResult, r) }
  } catch (e: Exception) {
    // Failures are reported on the main thread.
    GlobalScope.launch(Dispatchers.Main) { StringHelpers.runWithSuppressed(e, t, e, onResult) }
  }
}
