package com.ixdador.client.retrofit

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.enums.ErrorId
import app.binding.j
import java.net.HttpURLConnection

/**
 * Maps results to RetrofitResult; expired or invalid token errors never reach onResult.
 */
private class CallResultHandler(
  private val onResult: (RetrofitResult<*>) -> Unit
) : (j<*>) -> Unit {
  override fun invoke(
    it: j<*>
  ) {
    // A 401 with any other ErrorId, or an error without an HTTP exception, still reaches onResult.
    when (it) {
      is j.b -> onResult(RetrofitResult.Success(it.a))
      is j.a -> RetrofitResult.Error(it.a).let {
        // Expired or invalid tokens go to the shared handler instead of the caller
        if (it.httpException?.code() == HttpURLConnection.HTTP_UNAUTHORIZED
          && it.id.let { it == ErrorId.EXPIRED_TOKEN || it == ErrorId.INVALID_TOKEN }
        ) CheckerRetrofitService.handleExpiredToken(it)
        else onResult(it)
      }
    }
  }
}
