/*
 * Converts a Result into a RetrofitResult for a typed callback, and serves both as a plain
 * function and as an OnResult. A failure with HTTP 401 whose error id is an expired or invalid
 * token goes to CommonRetrofitService.handleExpiredToken instead, and the callback is not called.
 */
package com.ixdador.common.retrofit

import app.binding.Result
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.enums.ErrorId
import retrofit2.HttpException

class CallResultHandler<T : Any>(val onResult: (RetrofitResult<T>) -> Unit) : (Result<*>) -> Unit, RetrofitService.OnResult<Any?> {
    override fun run(result: Result<Any?>) = invoke(result)

    /**
     * T is erased, so this cast is not checked at this point.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(result: Result<*>) {
        when (result) {
            is Result.Success -> onResult(RetrofitResult.Success(result.value as T))
            is Result.Failure -> {
                val e = RetrofitResult.Error(result.exception)
                val httpException: HttpException? = e.httpException
                if (httpException != null && httpException.code() == 401) {
                    if (e.id == ErrorId.EXPIRED_TOKEN || e.id == ErrorId.INVALID_TOKEN) {
                        CommonRetrofitService.handleExpiredToken(e)
                        return
                    }
                }
                onResult(e)
            }
        }
    }
}
