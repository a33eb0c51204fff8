/*
 * Runs a suspending block that fetches a page of general plans and hands its result to onResult on
 * the main dispatcher, away from the caller's coroutine.
 */
package com.ixdador.client.retrofit

import app.binding.Result
import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.model.GeneralPlan
import com.ixdador.common.retrofit.model.PaginatedResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun generalPlansCall(
  block: suspend CoroutineScope.() -> PaginatedResponse<GeneralPlan>,
  onResult: RetrofitService.OnResult<PaginatedResponse<GeneralPlan>>,
  t: Throwable
) {
  try {
    // coroutineScope waits for every child coroutine the block starts, so an exception from any of
    // them lands in the catch below.
    coroutineScope { block() }
      .let {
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
