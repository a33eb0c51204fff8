/*
 * Wraps a value in Result.Success and hands it to onResult without switching dispatcher.
 */
package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import app.binding.Result

private suspend fun <T> deliverSuccess(onResult: RetrofitService.OnResult<Any?>, value: T) {
  onResult.run(Result.Success(value))
}
