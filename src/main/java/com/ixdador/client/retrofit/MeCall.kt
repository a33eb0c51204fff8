/*
 * Same flow as generalPlansCall but for Me: run the block, then post success or failure to
 * onResult on the main dispatcher.
 */
package com.ixdador.client.retrofit

import app.binding.Result
import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.model.Me
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun meCall(
  block: suspend CoroutineScope.() -> Me,
  onResult: RetrofitService.OnResult<Me>,
  t: Throwable
) {
  // Only Exception is caught; any other Throwable propagates to the caller.
  try {
    coroutineScope { block() }
      .let {
        // Launched rather than awaited, so meCall can return before onResult runs.
        GlobalScope.launch(Dispatchers.Main) {
          onResult.run(Result.Success(it))
        }
      }
  } catch (e: Exception) {
    // Failures are handed to the callback on the main thread
    GlobalScope.launch(Dispatchers.Main) {
      StringHelpers.runWithSuppressed(e, t, e, onResult)
    }
  }
}
