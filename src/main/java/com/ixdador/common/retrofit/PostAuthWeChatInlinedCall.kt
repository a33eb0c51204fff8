/*
 * Runs a suspending block and reports the outcome to a callback on the main thread, as a success
 * result or as the caught exception passed with the stored throwable to a helper.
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

class PostAuthWeChatInlinedCall(
  private val block: suspend CoroutineScope.() -> Any,
  private val onResult: RetrofitService.OnResult<Any?>,
  private val t: Throwable
) {
  suspend operator fun invoke() {
    try {
      // coroutineScope waits for every child the block launches, so a failure in any child
      // surfaces here.
      val r = coroutineScope { block() }
      r ?: throw NullPointerException()
      // GlobalScope launch means invoke returns without waiting for the callback.
      GlobalScope.launch(Dispatchers.Main) { onResult.run(Result.Success(r)) }
    } catch (e: Exception) {
      GlobalScope.launch(Dispatchers.Main) { StringHelpers.runWithSuppressed(e, t, e, onResult) }
    }
  }
}
