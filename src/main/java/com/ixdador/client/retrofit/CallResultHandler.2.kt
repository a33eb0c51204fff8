package com.ixdador.client.retrofit

import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.enums.ErrorId
import app.binding.j
import java.net.HttpURLConnection

private typealias OnResult = (Any?) -> Unit

internal class CallResultHandler(
    private val onResult: OnResult,
) : (j<*>) -> Unit {
    override fun invoke(result: j<*>) {
        when (result) {
            is j.b -> {
                onResult(RetrofitResult.Success(result.a))
            }

            is j.a -> {
                val e = RetrofitResult.Error(result.a)
                // Errors without an HTTP response leave this null, so they skip the 401 check.
                val httpException = e.httpException

                // A 401 with EXPIRED_TOKEN or INVALID_TOKEN goes only to handleExpiredToken, never
                // to onResult; other 401s fall through.
                if (httpException?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    when (e.id) {
                        ErrorId.EXPIRED_TOKEN, ErrorId.INVALID_TOKEN -> {
                            UserRetrofitService.handleExpiredToken(e)
                            return
                        }

                        else -> {
                        }
                    }
                }

                onResult(e)
            }
        }
    }
}
