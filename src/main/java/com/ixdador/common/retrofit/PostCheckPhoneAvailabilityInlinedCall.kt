/*
 * Runs a suspending block and posts its outcome to a callback on the main thread, either wrapped
 * as a success or routed through a helper with the stored throwable.
 */
package com.ixdador.common.retrofit

import app.binding.Result
import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PostCheckPhoneAvailabilityInlinedCall(
  private val block: suspend CoroutineScope.() -> Any,
  private val onResult: RetrofitService.OnResult<Any?>,
  private val t: Throwable
) {
  suspend operator fun invoke() {
    try {
      // Children launched inside the block must finish before this returns, and their failures are
      // rethrown here.
      val r = coroutineScope { block() }
      r ?: throw NullPointerException()
      GlobalScope.launch(Dispatchers.Main) { onResult.run(Result.Success(r)) }
    } catch (e: Exception) {
      // Cancellation is also an Exception here, so it reaches the callback through this path too.
      GlobalScope.launch(Dispatchers.Main) { StringHelpers.runWithSuppressed(e, t, e, onResult) }
    }
  }
}
