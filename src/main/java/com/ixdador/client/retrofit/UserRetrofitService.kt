/*
 * Declares the client's HTTP endpoints for the account, feeds, check requests and plans as
 * Retrofit suspend functions, and exposes callback-style wrappers for them on the companion. Most
 * wrappers pass the companion-wide token as the Authorization header. Each wrapper pairs the
 * caller's callback with the current handleExpiredToken in a CallResultHandler and runs the
 * request in a coroutine on GlobalScope. The call helpers run the block and treat a null result as
 * a failure. They post Result.Success or Result.Failure back on Dispatchers.Main, attaching a
 * Throwable made at the call site as a suppressed exception. token and handleExpiredToken are
 * shared mutable state, so they must be set before the requests that rely on them are started.
 */
package com.ixdador.client.retrofit

import app.binding.Result
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.client.retrofit.request.PostUserCheckRequest
import com.ixdador.client.retrofit.request.PostUserRequest
import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.User
import com.github.fennoza.android.retrofit.RetrofitService.Companion.AUTHORIZATION_HEADER_KEY
import com.github.fennoza.android.retrofit.call
import com.ixdador.client.retrofit.request.PatchMePasswordRequest
import com.ixdador.client.retrofit.request.PatchMeRequest
import com.ixdador.client.retrofit.request.PatchMeWeChatRequest
import com.ixdador.client.retrofit.request.PatchUserCheckRequest
import com.ixdador.client.retrofit.request.PostFeedCommentRequest
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.enums.PaymentMethod
import com.ixdador.common.retrofit.enums.RequestResult
import com.ixdador.common.retrofit.model.FeedComment
import com.ixdador.common.retrofit.model.FeedRequest
import com.ixdador.common.retrofit.model.GeneralPlan
import com.ixdador.common.retrofit.model.Me
import com.ixdador.common.retrofit.model.PaginatedResponse
import com.ixdador.common.retrofit.model.VipPlan
import com.ixdador.common.retrofit.request.PostGeneralPlanOrderRequest
import com.ixdador.common.retrofit.request.PostVipPlanOrderRequest
import com.ixdador.common.retrofit.response.PlanOrderResponse
import com.ixdador.common.retrofit.response.SuccessResponse
import com.ixdador.common.retrofit.response.TotalResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class UserRetrofitService : RetrofitService<UserRetrofitService.RetrofitInterface>(RetrofitInterface::class.java)
{
    interface RetrofitInterface
    {
        // A check request is created under requests/, a user (sign-up) under user/; only this one
        // sends Authorization.
        @retrofit2.http.POST("requests")
        suspend fun postRequest(@retrofit2.http.Header("Authorization") token: String?, @retrofit2.http.Body request: PostUserCheckRequest): CheckRequest

        @retrofit2.http.POST("user/")
        suspend fun postUser(@retrofit2.http.Body request: PostUserRequest): User

        @GET("me")
        suspend fun getMe(@Header(AUTHORIZATION_HEADER_KEY) token: String?): Me

        @PATCH("me")
        suspend fun patchMe(@Header(AUTHORIZATION_HEADER_KEY) token: String?, @Body request: PatchMeRequest): SuccessResponse

        @PATCH("me/password")
        suspend fun patchMePassword(@Header(AUTHORIZATION_HEADER_KEY) token: String?, @Body request: PatchMePasswordRequest): SuccessResponse

        @PATCH("me/wechat")
        suspend fun patchMeWeChat(@Header(AUTHORIZATION_HEADER_KEY) token: String?, @Body request: PatchMeWeChatRequest): SuccessResponse

        // Every query parameter is nullable, and Retrofit leaves a null query value out of the
        // URL, so callers can skip the keyword, result filter or paging.
        @GET("feeds")
        suspend fun getFeeds(
            @Header(AUTHORIZATION_HEADER_KEY) token: String?,
            @Query("keyword") keyword: String?,
            @Query("result") result: RequestResult?,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
        ): PaginatedResponse<FeedRequest>

        @GET("feeds/total")
        suspend fun getFeedsTotal(@Header(AUTHORIZATION_HEADER_KEY) token: String?): TotalResponse

        // The return type is nullable, so a body that decodes to null is returned as null rather
        // than making Retrofit throw. The call helpers still turn that null into a Failure through
        // their !!.
        @GET("feeds/{id}")
        suspend fun getFeed(@Header(AUTHORIZATION_HEADER_KEY) token: String?, @Path("id") id: Int): FeedRequest?

        @GET("feeds/{id}/comments")
        suspend fun getFeedComments(
            @Header(AUTHORIZATION_HEADER_KEY) token: String?,
            @Path("id") requestId: Int,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
        ): PaginatedResponse<FeedComment>

        // The same id appears both in the path and inside the body, because postFeedComment below
        // takes it from the request object it sends.
        @POST("feeds/{id}/comments")
        suspend fun postFeedComment(
            @Header(AUTHORIZATION_HEADER_KEY) token: String?,
            @Path("id") id: Int,
            @Body request: PostFeedCommentRequest
        ): SuccessResponse

        @GET("requests")
        suspend fun getRequests(
            @Header(AUTHORIZATION_HEADER_KEY) token: String?,
            @Query("offset") offset: Int?,
            @Query("limit") limit: Int?
        ): PaginatedResponse<CheckRequest>

        @GET("requests/{id}")
        suspend fun getRequest(@Header(AUTHORIZATION_HEADER_KEY) token: String?, @Path("id") id: Int): CheckRequest

        @PATCH("requests/{id}")
        suspend fun patchRequest(
            @Header(AUTHORIZATION_HEADER_KEY) token: String?,
            @Path("id") id: Int,
            @Body request: PatchUserCheckRequest
        ): SuccessResponse

        // The plan lists take no offset or limit, unlike feeds, comments and requests.
        @GET("plans")
        suspend fun getGeneralPlans(@Header(AUTHORIZATION_HEADER_KEY) token: String?): PaginatedResponse<GeneralPlan>

        @GET("plans/{id}")
        suspend fun getGeneralPlan(@Header(AUTHORIZATION_HEADER_KEY) token: String?, @Path("id") id: Int): GeneralPlan

        @GET("vip-plans")
        suspend fun getVipPlans(@Header(AUTHORIZATION_HEADER_KEY) token: String?): PaginatedResponse<VipPlan>

        @GET("vip-plans/{id}")
        suspend fun getVipPlan(@Header(AUTHORIZATION_HEADER_KEY) token: String?, @Path("id") id: Int): VipPlan

        // Both order endpoints return PlanOrderResponse, which lets postPlanOrder choose between
        // them inside one when expression with a single result type.
        @POST("plans/order")
        suspend fun postPlanOrderGeneral(
            @Header(AUTHORIZATION_HEADER_KEY) token: String?,
            @Body request: PostGeneralPlanOrderRequest
        ): PlanOrderResponse

        @POST("vip-plans/order")
        suspend fun postPlanOrderVip(
            @Header(AUTHORIZATION_HEADER_KEY) token: String?,
            @Body request: PostVipPlanOrderRequest
        ): PlanOrderResponse
    }

    companion object
    {
        // Built on first access and shared by every wrapper. Kotlin's lazy is synchronized by
        // default, so concurrent first use still creates only one service.
        val instance by lazy { UserRetrofitService() }

        // Caches the interface proxy of instance. Reading it forces instance to be created first.
        val retrofit by lazy { instance.retrofit }

        // Wrappers read this inside their request block, so the value used is the one current when
        // the block runs on the background thread, not when the wrapper was called.
        var token: String? = null

        /**
         * Gets the 401 EXPIRED_TOKEN / INVALID_TOKEN errors instead of the caller.
         */
        var handleExpiredToken: (RetrofitResult.Error) -> Unit = {}

        // Runs the block in the background and hands its result or error to onResult on the main thread
        inline fun <T> call(noinline block: suspend CoroutineScope.() -> T, onResult: RetrofitService.OnResult<T>, t: Throwable = Throwable()) =
            GlobalScope.launch(Dispatchers.IO)
            {
                // The coroutineScope waits for any child coroutines started by block before
                // returning. Any Exception is caught, including Retrofit's HTTP and network errors
                // and CancellationException, so a cancelled call also reaches onResult as a
                // Failure. Throwables that are not Exceptions, such as Errors, are not caught and
                // never reach onResult.
                try
                {
                    // A null result from block throws NullPointerException here, so it reaches
                    // onResult as Result.Failure, never as Success.
                    val r = coroutineScope { block() }!!
                    // A separate launch rather than withContext, so the IO coroutine does not wait
                    // for onResult to finish, and the callback runs on the main thread.
                    GlobalScope.launch(Dispatchers.Main)
                    {
                        onResult.run(Result.Success(r))
                    }
                }
                catch (e: Exception)
                {
                    // Failures also hop to Main, so onResult sees success and failure on the same
                    // thread.
                    GlobalScope.launch(Dispatchers.Main)
                    {
                        // t keeps the stack of the original call site
                        e.addSuppressed(t)
                        onResult.run(Result.Failure(e))
                    }
                }
            }

        // CallResultHandler is built at this moment with the current handleExpiredToken, so
        // reassigning that hook later does not affect calls already started. token, in contrast,
        // is read only when the block runs.
        fun postRequest(request: PostUserCheckRequest, onResult: (RetrofitResult<CheckRequest>) -> Unit) =
            call({ retrofit.postRequest(token, request) }, CallResultHandler(onResult, handleExpiredToken))

        // Sign-up sends no token at all.
        fun postUser(request: PostUserRequest, onResult: (RetrofitResult<User>) -> Unit) =
            call({ retrofit.postUser(request) }, CallResultHandler(onResult, handleExpiredToken))


    fun getVipPlan(id: Int, onResult: (RetrofitResult<VipPlan>) -> Unit) =
      call({ retrofit.getVipPlan(token, id) }, CallResultHandler(onResult, handleExpiredToken))

    fun getVipPlans(onResult: (RetrofitResult<PaginatedResponse<VipPlan>>) -> Unit) =
      call({ retrofit.getVipPlans(token) }, CallResultHandler(onResult, handleExpiredToken))

    // Follows the same flow as the three-argument call above, but block may return null and t is
    // always created here instead of being passed in. Because the function is inline, that
    // Throwable is built in the caller's own frame.
    private inline fun <T> call(
      noinline block: suspend CoroutineScope.() -> T?,
      onResult: RetrofitService.OnResult<T>
    ) {
      // Captured at the call site so a failure can carry the caller's stack trace.
      val t = Throwable()
      // This launch has no dispatcher, so block runs on Dispatchers.Default rather than
      // Dispatchers.IO.
      GlobalScope.launch {
        try {
          // A null result from block makes !! throw, so it is delivered to onResult as a Failure,
          // never as a Success with null.
          val r = coroutineScope { block() }!!
          GlobalScope.launch(Dispatchers.Main) {
            onResult.run(Result.Success(r))
          }
        } catch (e: Exception) {
          GlobalScope.launch(Dispatchers.Main) {
            // addSuppressed keeps e, with its own cause, as the primary error and only attaches
            // the call-site trace to it.
            e.addSuppressed(t)
            onResult.run(Result.Failure(e))
          }
        }
      }
    }

        // The target feed id comes from request.id, so the body object decides both the path and
        // the payload.
        fun postFeedComment(
            request: PostFeedCommentRequest,
            onResult: (RetrofitResult<SuccessResponse>) -> Unit
        ) = call(CallResultHandler(onResult, handleExpiredToken)) {
            instance.retrofit.postFeedComment(token, request.id, request)
        }

        // Orders a general plan when planId is given, otherwise a VIP plan.
        fun postPlanOrder(
            method: PaymentMethod,
            planId: Int?,
            vipPlanId: Int?,
            onResult: (RetrofitResult<PlanOrderResponse>) -> Unit
        ) = call(CallResultHandler(onResult, handleExpiredToken)) {
            // planId is tested first, so when both ids are non-null only the general order is
            // sent. When both are null, IllegalArgumentException is thrown inside the request
            // block.
            when {
                planId != null -> retrofit.postPlanOrderGeneral(
                    token,
                    PostGeneralPlanOrderRequest(method, planId)
                )

                vipPlanId != null -> retrofit.postPlanOrderVip(
                    token,
                    PostVipPlanOrderRequest(method, vipPlanId)
                )

                else -> throw IllegalArgumentException()
            }
        }

        fun getMe(handler: (RetrofitResult<Me>) -> Unit) {
            // Created before launching, so its stack trace shows who called getMe rather than a
            // coroutine frame. The same capture is repeated in the wrappers below.
            val t = Throwable()
            GlobalScope.launch { meCall({ meRequest() }, CallResultHandler(handler, handleExpiredToken), t) }
        }

        fun patchMe(request: PatchMeRequest, handler: (RetrofitResult<SuccessResponse>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch { callPatchMe({ patchMeBody(request) }, CallResultHandler(handler, handleExpiredToken), t) }
        }

        fun patchMePassword(request: PatchMePasswordRequest, handler: (RetrofitResult<SuccessResponse>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch {
                callPatchMePassword({ patchMePassword(request) }, CallResultHandler(handler, handleExpiredToken), t)
            }
        }

        fun patchMeWeChat(request: PatchMeWeChatRequest, handler: (RetrofitResult<SuccessResponse>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch {
                instance.callPatchMeWeChat({ patchMeWeChat(request) }, CallResultHandler(handler, handleExpiredToken), t)
            }
        }

        // All filters default to null so callers can leave them out, and no limit is exposed at
        // this level.
        fun getFeeds(
            keyword: String? = null,
            result: RequestResult? = null,
            offset: Int? = null,
            handler: (RetrofitResult<PaginatedResponse<FeedRequest>>) -> Unit
        ) {
            getFeeds(keyword, result, offset, CallResultHandler(handler, handleExpiredToken))
        }

        fun getFeed(id: Int, handler: (RetrofitResult<FeedRequest>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch { getFeedOrReport({ fetchFeed(id) }, CallResultHandler(handler, handleExpiredToken), t) }
        }

        fun getFeedsTotal(handler: (RetrofitResult<TotalResponse>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch { callFeedsTotal({ fetchFeedsTotal() }, CallResultHandler(handler, handleExpiredToken), t) }
        }

        fun getFeedComments(
            requestId: Int,
            offset: Int? = null,
            handler: (RetrofitResult<PaginatedResponse<FeedComment>>) -> Unit
        ) {
            getFeedComments(requestId, offset, CallResultHandler(handler, handleExpiredToken))
        }

        fun getRequests(offset: Int? = null, callback: (RetrofitResult<PaginatedResponse<CheckRequest>>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch {
                instance.getRequestsCall({ getRequests(offset) }, CallResultHandler(callback, handleExpiredToken), t)
            }
        }

        fun getRequest(id: Int, handler: (RetrofitResult<CheckRequest>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch {
                instance.getRequestCall({ getRequest(id) }, CallResultHandler(handler, handleExpiredToken), t)
            }
        }

        fun patchRequest(request: PatchUserCheckRequest, handler: (RetrofitResult<SuccessResponse>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch {
                instance.callPatchRequest({ patchRequest(request) }, CallResultHandler(handler, handleExpiredToken), t)
            }
        }

        fun getGeneralPlans(handler: (RetrofitResult<PaginatedResponse<GeneralPlan>>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch { generalPlansCall({ generalPlansRequest() }, CallResultHandler(handler, handleExpiredToken), t) }
        }

        fun getGeneralPlan(id: Int, handler: (RetrofitResult<GeneralPlan>) -> Unit) {
            val t = Throwable()
            GlobalScope.launch { callGeneralPlan({ fetchGeneralPlan(id) }, CallResultHandler(handler, handleExpiredToken), t) }
        }

    }

    /**
     * Forwards block, onResult and t unchanged to the companion's three-argument call, so the work
     * runs on Dispatchers.IO and the result arrives on Main.
     */
    fun <T> call(block: suspend CoroutineScope.() -> T, onResult: RetrofitService.OnResult<T>, t: Throwable = Throwable()) =
        Companion.call(block, onResult, t)


}
