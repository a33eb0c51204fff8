package com.ixdador.client.retrofit

import app.binding.Result
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.model.PaginatedResponse
import com.ixdador.common.retrofit.model.VipPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class UserRetrofitService {

  companion object {

    fun getVipPlan(id: Int, onResult: RetrofitService.OnResult<VipPlan>) =
      call({ retrofit.getVipPlan(token, id) }, onResult)

    fun getVipPlans(onResult: RetrofitService.OnResult<PaginatedResponse<VipPlan>>) =
      call({ retrofit.getVipPlans(token) }, onResult)

    private inline fun <T> call(
      noinline block: suspend CoroutineScope.() -> T?,
      onResult: RetrofitService.OnResult<T>
    ) {
      // Captured at the call site so a failure can carry the caller's stack trace.
      val t = Throwable()
      GlobalScope.launch {
        try {
          // A null result from block makes !! throw, so it is delivered to onResult as an Error,
          // never as a Success with null.
          val r = coroutineScope { block() }!!
          // Both outcomes run onResult on the main dispatcher, so the callback may touch UI.
          GlobalScope.launch(Dispatchers.Main) {
            onResult.run(Result.Success(r))
          }
        } catch (e: Exception) {
          GlobalScope.launch(Dispatchers.Main) {
            e.addSuppressed(t)
            onResult.run(Result.Error(e))
          }
        }
      }
    }
  }

}
