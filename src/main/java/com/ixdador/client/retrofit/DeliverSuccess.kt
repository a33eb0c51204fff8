/*
 * Wraps the Unit value from callOrReport in Result.Success and passes it to onResult.
 */
package com.ixdador.client.retrofit

import app.binding.Result
import com.github.fennoza.android.retrofit.RetrofitService

internal suspend fun deliverSuccess(value: Unit, onResult: RetrofitService.OnResult<Any?>): Unit =
  onResult.run(Result.Success(value))
