/*
 * Wraps the value, null included, in Result.Success and passes it to onResult.run.
 */
package com.ixdador.common.retrofit

import app.binding.Result
import com.github.fennoza.android.retrofit.RetrofitService

internal suspend inline fun callInlined11Success(
    r: Any?,
    onResult: RetrofitService.OnResult<Any?>,
): Unit = onResult.run(Result.Success(r))
