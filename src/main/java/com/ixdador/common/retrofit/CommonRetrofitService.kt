package com.ixdador.common.retrofit

import app.binding.Result
import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.model.AssetImage
import com.ixdador.common.retrofit.model.Token
import com.ixdador.common.retrofit.request.PostAuthRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

internal class CommonRetrofitService {
    companion object {
        suspend fun postAssetImage(part: MultipartBody.Part,
                                   desc: String?,
                                   onResult: RetrofitService.OnResult,
                                   t: Throwable?) {
            try {
                // Any exception from the request propagates out of coroutineScope and is caught
                // below.
                val r: AssetImage? = coroutineScope {
                    retrofit.postAssetImage(
                        token,
                        part,
                        desc)
                }
                // A null body is turned into a NullPointerException so it reaches the same failure
                // callback as a request error.
                if (r != null) {
                    // Both outcomes are posted to the main dispatcher, so onResult always runs
                    // there.
                    GlobalScope.launch(Dispatchers.Main) {
                        onResult.run(Result.Success(r))
                    }
                } else throw NullPointerException()
            } catch (e: Exception) {
                // The caught exception and the caller-supplied t are passed to runWithSuppressed
                // with onResult.
                GlobalScope.launch(Dispatchers.Main) {
                    StringHelpers.runWithSuppressed(e, t, e, onResult)
                }
            }
        }

        /**
         * Same flow as postAssetImage, without a token.
         */
        suspend fun postAuth(request: PostAuthRequest,
                             onResult: RetrofitService.OnResult,
                             t: Throwable?) {
            try {
                val r: Token? = coroutineScope {
                    retrofit.postAuth(request)
                }
                if (r != null) {
                    GlobalScope.launch(Dispatchers.Main) {
                        onResult.run(Result.Success(r))
                    }
                } else throw NullPointerException()
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    StringHelpers.runWithSuppressed(e, t, e, onResult)
                }
            }
        }
    }
}
