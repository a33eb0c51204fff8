/*
 * Declares the endpoints of a common backend API as a Retrofit interface, and wraps them in
 * companion functions that callers use with plain callbacks. Each callback-style function builds a
 * Throwable on the calling thread and launches a coroutine in GlobalScope. The coroutine runs the
 * suspend call through a helper and hands the outcome to the caller's callback, wrapped in
 * CallResultHandler. In the helpers shown here, success and failure are both posted to
 * Dispatchers.Main. The token sent as Authorization is read through the companion's token property
 * from the shared lazily created instance.
 */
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
import com.github.fennoza.android.retrofit.RetrofitService.Companion.AUTHORIZATION_HEADER_KEY
import com.ixdador.common.retrofit.enums.App
import com.ixdador.common.retrofit.model.AppVersion
import com.ixdador.common.retrofit.request.AppRequest
import com.ixdador.common.retrofit.request.PostAuthWeChatRequest
import com.ixdador.common.retrofit.request.PostCheckPhoneRequest
import com.ixdador.common.retrofit.request.PostRequestSmsRequest
import com.ixdador.common.retrofit.request.PostResetPasswordRequest
import com.ixdador.common.retrofit.request.PostVerifySmsRequest
import com.ixdador.common.retrofit.response.SuccessResponse
import app.text.runWithSuppressed
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Subclass of RetrofitService typed by its own nested RetrofitInterface; the constructor only
 * forwards the nullable OkHttp client, Moshi and the interface implementation to the base class.
 */
class CommonRetrofitService(
    okHttpClient: OkHttpClient?,
    moshi: Moshi,
    retrofit: RetrofitInterface
) : RetrofitService<CommonRetrofitService.RetrofitInterface>(okHttpClient, moshi, retrofit) {

    /**
     * Retrofit turns each annotated suspend function into an HTTP call relative to the base URL;
     * functions with a token parameter put it in the header named by AUTHORIZATION_HEADER_KEY, the
     * rest send no such header.
     */
    interface RetrofitInterface {
        /**
         * The file part is sent as the caller built it, and desc travels as a separate part named
         * desc.
         */
        @Multipart
        @POST("asset/image")
        suspend fun postAssetImage(
            @Header(AUTHORIZATION_HEADER_KEY) token: String?,
            @Part file: MultipartBody.Part,
            @Part("desc") desc: String?
        ): AssetImage

        @POST("auth")
        suspend fun postAuth(@Body request: PostAuthRequest): Token

        @POST("auth/wechat")
        suspend fun postAuthWeChat(@Body request: PostAuthWeChatRequest): Token

        @POST("me/request-sms")
        suspend fun postMeRequestSms(
            @Header(AUTHORIZATION_HEADER_KEY) token: String?,
            @Body request: PostRequestSmsRequest
        ): SuccessResponse

        @POST("me/verify-sms")
        suspend fun postMeVerifySms(
            @Header(AUTHORIZATION_HEADER_KEY) token: String?,
            @Body request: PostVerifySmsRequest
        ): SuccessResponse

        /**
         * GET with app, device and version sent as query parameters, the App enum value in its
         * query-string form.
         */
        @GET("app-version")
        suspend fun getAppVersion(
            @Query("app") app: App,
            @Query("device") device: String,
            @Query("version") version: String
        ): AppVersion

        /**
         * The utility endpoints take no token parameter, so no Authorization header is sent for
         * them.
         */
        @POST("utility/check-phone")
        suspend fun postCheckPhoneAvailability(@Body request: PostCheckPhoneRequest): SuccessResponse

        @POST("utility/reset-password")
        suspend fun postResetPassword(@Body request: PostResetPasswordRequest): SuccessResponse

        /**
         * Forgot-password and its verify step reuse the request bodies of the SMS request and
         * verify endpoints.
         */
        @POST("utility/forgot-password")
        suspend fun postUtilityForgotPassword(@Body request: PostRequestSmsRequest): SuccessResponse

        @POST("utility/forgot-password/verify")
        suspend fun postUtilityForgotPasswordVerify(@Body request: PostVerifySmsRequest): SuccessResponse

        @POST("utility/request-sms")
        suspend fun postUtilityRequestSms(@Body request: PostRequestSmsRequest): SuccessResponse

        @POST("utility/verify-sms")
        suspend fun postUtilityVerifySms(@Body request: PostVerifySmsRequest): SuccessResponse
    }

    companion object {
        /**
         * Built on first access by InstanceFactory and reused afterwards; lazy with no mode
         * argument synchronizes that first creation, so concurrent first reads share one instance.
         */
        val instance by lazy(InstanceFactory)

        /**
         * Each read of this property constructs a new RetrofitLazyInitializer, and every call
         * below goes through such a read.
         */
        val retrofit
            get() = RetrofitLazyInitializer()

        /**
         * Kept on the instance and sent as Authorization by the calls that need it.
         */
        var token: String?
            get() = instance.token
            set(value) {
                // Both accessors go straight to the shared instance, so touching the token forces
                // that instance to be created.
                instance.token = value
            }

        /**
         * Gets the 401 EXPIRED_TOKEN / INVALID_TOKEN errors instead of the caller.
         */
        var handleExpiredToken: (RetrofitResult.Error) -> Unit = {}

        /**
         * Suspend worker behind the callback-style postAssetImage further down: it awaits the
         * upload, then posts the outcome to the main thread.
         */
        suspend fun postAssetImage(part: MultipartBody.Part,
                                   desc: String?,
                                   onResult: RetrofitService.OnResult<Any?>,
                                   t: Throwable?) {
            try {
                // coroutineScope suspends until the request finishes and rethrows its failure
                // here, so HTTP and parsing errors reach the catch below.
                val r: AssetImage? = coroutineScope {
                    retrofit.postAssetImage(
                        token,
                        part,
                        desc)
                }
                // A null body is turned into an exception so it follows the same error path as a
                // failed request.
                if (r != null) {
                    GlobalScope.launch(Dispatchers.Main) {
                        onResult.run(Result.Success(r))
                    }
                } else throw NullPointerException()
            } catch (e: Exception) {
                // Errors are also posted on Dispatchers.Main, handing the caught exception and the
                // Throwable built by the launcher to runWithSuppressed.
                GlobalScope.launch(Dispatchers.Main) {
                    StringHelpers.runWithSuppressed(e, t, e, onResult)
                }
            }
        }

        /**
         * Same flow as the suspend postAssetImage above, for the auth call, which sends no token
         * header and yields a Token.
         */
        suspend fun postAuth(request: PostAuthRequest,
                             onResult: RetrofitService.OnResult<Any?>,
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

        // Runs the block; a null result counts as a failure. Results and errors are delivered on the main thread.
        private suspend fun <T : Any> callWith(
            block: suspend CoroutineScope.() -> T?,
            onResult: RetrofitService.OnResult<Any?>,
            t: Throwable
        ) {
            try {
                // also posts the non-null value and passes it on, so the elvis fires only when the
                // block returned null; for example, a null SuccessResponse becomes a
                // NullPointerException handled in the catch.
                coroutineScope { block() }?.also {
                    GlobalScope.launch(Dispatchers.Main) {
                        onResult.run(Result.Success(it))
                    }
                }?: throw NullPointerException()
            } catch (e: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    // Same error hand-off as the suspend postAuth, written as an extension call on
                    // the exception.
                    e.runWithSuppressed(t, e, onResult)
                }
            }
        }

        /**
         * Returns at once; the result arrives later through onResult, posted on the main thread by
         * callWith.
         */
        fun postMeRequestSms(request: PostRequestSmsRequest, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
            // Constructed before launch so its stack trace is filled in on the calling thread, not
            // inside the coroutine.
            val t = Throwable()
            GlobalScope.launch {
                callWith({ requestSmsBlock(request) }, CallResultHandler(onResult), t)
            }
        }

        fun postMeVerifySms(request: PostVerifySmsRequest, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch {
                callWith({ verifySmsBlock(request) }, CallResultHandler(onResult), t)
            }
        }

        /**
         * The token is read when the block runs inside the coroutine, not when postMeRequestSms
         * was called.
         */
        private suspend fun requestSmsBlock(request: PostRequestSmsRequest) =
            retrofit.postMeRequestSms(token, request)

        private suspend fun verifySmsBlock(request: PostVerifySmsRequest) =
            retrofit.postMeVerifySms(token, request)

        /**
         * Callback entry point for uploads; the extra Throwable argument makes the call inside
         * launch resolve to the four-argument suspend postAssetImage.
         */
        fun postAssetImage(part: MultipartBody.Part, desc: String? = null, callback: (RetrofitResult<AssetImage>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch { postAssetImage(part, desc, CallResultHandler(callback), t) }
        }

        fun postAuth(request: PostAuthRequest, handler: (RetrofitResult<Token>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch { postAuth(request, CallResultHandler(handler), t) }
        }

        /**
         * The request is wrapped in PostAuthWeChatCoroutine and invoked only inside the lambda;
         * the InlinedCall object built around it is then invoked within the coroutine.
         */
        fun postAuthWeChat(request: PostAuthWeChatRequest, handler: (RetrofitResult<Token>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch {
                PostAuthWeChatInlinedCall({ PostAuthWeChatCoroutine(request)() }, CallResultHandler(handler), t)()
            }
        }

        fun postCheckPhoneAvailability(request: PostCheckPhoneRequest, handler: (RetrofitResult<SuccessResponse>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch {
                PostCheckPhoneAvailabilityInlinedCall({ PostCheckPhoneAvailabilityCoroutine(request)() }, CallResultHandler(handler), t)()
            }
        }

        fun postResetPassword(request: PostResetPasswordRequest, handler: (RetrofitResult<SuccessResponse>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch {
                // Fully qualified to name the package-level postResetPassword rather than this
                // companion member of the same name.
                postResetPasswordCall({ com.ixdador.common.retrofit.postResetPassword(request) }, CallResultHandler(handler), t)
            }
        }

        fun postUtilityForgotPassword(request: PostRequestSmsRequest, handler: (RetrofitResult<SuccessResponse>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch {
                postUtilityForgotPasswordCall({ com.ixdador.common.retrofit.postUtilityForgotPassword(request) }, CallResultHandler(handler), t)
            }
        }

        fun postUtilityForgotPasswordVerify(request: PostVerifySmsRequest, handler: (RetrofitResult<SuccessResponse>) -> Unit) {
            // The Throwable is still created on the calling thread, as an argument evaluated
            // before the extension call on GlobalScope runs.
            GlobalScope.postUtilityForgotPasswordVerifyCall({ request.call() }, CallResultHandler(handler), Throwable())
        }

        fun postUtilityRequestSms(request: PostRequestSmsRequest, handler: (RetrofitResult<SuccessResponse>) -> Unit) {
            GlobalScope.postUtilityRequestSmsCall({ request.call() }, CallResultHandler(handler), Throwable())
        }

        fun postUtilityVerifySms(request: PostVerifySmsRequest, handler: (RetrofitResult<SuccessResponse>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch {
                // with makes the constructed call object the receiver, so invokeSuspend runs on it
                // inside the coroutine.
                with(PostUtilityVerifySmsInlinedCall({ PostUtilityVerifySmsCall(request)() }, CallResultHandler(handler), t)) {
                    invokeSuspend()
                }
            }
        }

        /**
         * app and device default to the values held by AppRequest; version follows them without a
         * default, so callers relying on the defaults pass it by name, with callback as a trailing
         * lambda.
         */
        fun getAppVersion(
            app: App = AppRequest.app,
            device: String = AppRequest.device,
            version: String,
            callback: (RetrofitResult<AppVersion>) -> Unit
        ) {
            val t = Throwable()
            // The default arguments are evaluated at call time on the caller's thread, before the
            // coroutine starts.
            GlobalScope.launch { callWithResult({ fetchAppVersion(app, device, version) }, CallResultHandler(callback), t) }
        }
    }
}
