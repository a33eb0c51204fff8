/*
 * Wraps value in Result.Success and passes it to onResult's run method.
 */
package com.ixdador.client.retrofit

import app.binding.Result
import com.github.fennoza.android.retrofit.RetrofitService

internal inline fun callInlined8Reply(onResult: RetrofitService.OnResult<Any?>, value: Any?) {
  onResult.run(Result.Success(value))
}
