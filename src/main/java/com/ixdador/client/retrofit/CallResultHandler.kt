package com.ixdador.client.retrofit

import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.enums.ErrorId
import app.binding.Result
import java.net.HttpURLConnection

/**
 * Maps results to RetrofitResult; expired or invalid token errors never reach onResult, they go
 * to handleExpiredToken (CheckerRetrofitService's or UserRetrofitService's).
 */
internal class CallResultHandler<T : Any>(
  private val onResult: (RetrofitResult<T>) -> Unit,
  private val handleExpiredToken: (RetrofitResult.Error) -> Unit
) : (Result<*>) -> Unit, RetrofitService.OnResult<Any?> {
  override fun run(result: Result<Any?>) = invoke(result)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    it: Result<*>
  ) {
    // A 401 with any other ErrorId, or an error without an HTTP exception, still reaches onResult.
    when (it) {
      is Result.Success -> onResult(RetrofitResult.Success(it.value as T))
      is Result.Failure -> RetrofitResult.Error(it.exception).let {
        // Expired or invalid tokens go to the shared handler instead of the caller
        if (it.httpException?.code() == HttpURLConnection.HTTP_UNAUTHORIZED
          && it.id.let { it == ErrorId.EXPIRED_TOKEN || it == ErrorId.INVALID_TOKEN }
        ) handleExpiredToken(it)
        else onResult(it)
      }
    }
  }
}
