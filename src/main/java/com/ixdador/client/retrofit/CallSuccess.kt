package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import app.binding.j

/**
 * Calls onResult in the calling coroutine, with no switch to the Main dispatcher.
 */
private suspend fun <T> deliverSuccess(onResult: RetrofitService.OnResult, value: T) {
  onResult.run(j.b(value))
}
