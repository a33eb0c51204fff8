/*
 * Runs a block that returns a FeedRequest and posts it to onResult on the main dispatcher. A null
 * result becomes a NullPointerException and is handled like any other failure.
 */
package com.ixdador.client.retrofit

import app.binding.Result
import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.model.FeedRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Similar to [callOrReport] but delivers the result only if it is non-`null`.
 */
internal suspend fun getFeedOrReport(
  block: suspend CoroutineScope.() -> FeedRequest?,
  onResult: RetrofitService.OnResult<Any?>,
  t: Throwable,
): Unit {
  try {
    val value = coroutineScope {
                  block()
                } ?: throw NullPointerException()

    GlobalScope.launch(Dispatchers.Main) { onResult.run(Result.Success(value)) }
  } catch (e: Exception) {
    // Only Exception is caught. Both launches use GlobalScope, so delivery is not cancelled along
    // with the caller.
    GlobalScope.launch(Dispatchers.Main) {
      StringHelpers.runWithSuppressed(e, t, e, onResult)
    }
  }
}
