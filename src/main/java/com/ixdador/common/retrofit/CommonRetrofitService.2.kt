package com.ixdador.common.retrofit

import app.binding.Result
import app.text.runWithSuppressed
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.request.PostRequestSmsRequest
import com.ixdador.common.retrofit.request.PostVerifySmsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CommonRetrofitService {
    companion object {
        // Runs the block; a null result counts as a failure. Results and errors are delivered on the main thread.
        private suspend fun <T : Any> callWith(
            block: suspend CoroutineScope.() -> T?,
            onResult: RetrofitService.OnResult,
            t: Throwable
        ) {
            try {
                // coroutineScope waits for coroutines started inside the block and rethrows their
                // failures here, so the catch below receives them.
                coroutineScope { block() }?.also {
                    GlobalScope.launch(Dispatchers.Main) {
                        onResult.run(Result.Success(it))
                    }
                }?: throw NullPointerException()
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    e.runWithSuppressed(t, e, onResult)
                }
            }
        }

        fun postMeRequestSms(request: PostRequestSmsRequest, onResult: RetrofitService.OnResult) {
            // Created here, before launching, so its stack trace records the caller's call site
            // instead of a coroutine frame; it is passed with any caught exception to the error
            // path.
            val t = Throwable()
            GlobalScope.launch {
                callWith({ requestSmsBlock(request) }, onResult, t)
            }
        }

        fun postMeVerifySms(request: PostVerifySmsRequest, onResult: RetrofitService.OnResult) {
            // Captured before launching for the same call-site trace as in postMeRequestSms.
            val t = Throwable()
            GlobalScope.launch {
                callWith({ verifySmsBlock(request) }, onResult, t)
            }
        }

        private suspend fun requestSmsBlock(request: PostRequestSmsRequest) =
            retrofit.postMeRequestSms(token, request)

        private suspend fun verifySmsBlock(request: PostVerifySmsRequest) =
            retrofit.postMeVerifySms(token, request)

    }
}
