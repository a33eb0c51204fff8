/*
 * Wraps the checked-requests HTTP API in a Retrofit service with one lazily built shared instance.
 * The nested interface declares the suspend endpoints. The companion functions read the shared
 * token and send it as the authorization header. They either return the response directly or
 * launch a coroutine on GlobalScope and deliver a RetrofitResult to a callback, with
 * handleExpiredToken wrapped into each CallResultHandler. Because the token is read when each
 * request runs, it should be set before calls are made.
 */
package com.ixdador.client.retrofit

import com.github.fennoza.android.moshi.BigDecimalAdapter
import com.github.fennoza.android.moshi.EnvelopedJsonAdapter
import com.github.fennoza.android.moshi.TinyintBoolJsonAdapter
import com.github.fennoza.android.retrofit.RetrofitService
import com.github.fennoza.android.retrofit.adapter.ArchivedJsonAdapter
import com.github.fennoza.android.retrofit.adapter.EnumConverterFactory
import com.github.fennoza.android.retrofit.adapter.TryOrNullJsonAdapter
import com.github.fennoza.android.retrofit.call
import com.ixdador.client.retrofit.request.PatchCheckRequest
import com.ixdador.common.retrofit.RetrofitResult
import com.ixdador.common.retrofit.enums.RequestStatus
import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.PaginatedResponse
import com.ixdador.common.retrofit.model.UserStat
import com.ixdador.common.retrofit.response.SuccessResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * When no retrofit interface is passed, one is built from the given client and moshi, with
 * nonNullableMoshi as the default moshi.
 */
class CheckerRetrofitService(
  okHttpClient: OkHttpClient? = null,
  moshi: Moshi = nonNullableMoshi,
  retrofit: RetrofitInterface = getRetrofit(
    RetrofitInterface::class.java,
    okHttpClient,
    moshi
  )
) : RetrofitService<CheckerRetrofitService.RetrofitInterface>(okHttpClient, moshi, retrofit) {

  interface RetrofitInterface {
    /**
     * Retrofit leaves out query parameters and headers whose value is null, so a null token,
     * keyword, offset or limit is simply not sent.
     */
    @GET("api/checked-requests")
    suspend fun getCheckUsers(
      @Header(AUTHORIZATION_HEADER_KEY) token: String?,
      @Query("status") status: RequestStatus,
      @Query("keyword") keyword: String?,
      @Query("offset") offset: Int?,
      @Query("limit") limit: Int?
    ): PaginatedResponse<UserStat>

    /**
     * Kotlin picks this overload for a PatchCheckRequest argument, so the body goes through the
     * Moshi converter rather than the scalars one.
     */
    @PATCH("api/checked-requests/{id}")
    suspend fun patchCheckRequest(
      @Header(AUTHORIZATION_HEADER_KEY) token: String?,
      @Path("id") id: Int,
      @Body request: PatchCheckRequest
    ): SuccessResponse

    /**
     * The same endpoint with a body written out by hand, sent as it is by the scalars converter.
     */
    @PATCH("api/checked-requests/{id}")
    suspend fun patchCheckRequest(
      @Header(AUTHORIZATION_HEADER_KEY) token: String?,
      @Path("id") id: Int,
      @Body body: String
    ): SuccessResponse

    @GET("api/checked-requests/users/{userId}")
    suspend fun getCheckRequests(
      @Header(AUTHORIZATION_HEADER_KEY) token: String?,
      @Path("userId") userId: Int,
      @Query("status") status: RequestStatus?,
      @Query("offset") offset: Int?,
      @Query("limit") limit: Int?
    ): PaginatedResponse<CheckRequest>

    @GET("api/checked-requests/{id}")
    suspend fun getCheckRequest(
      @Header(AUTHORIZATION_HEADER_KEY) token: String?,
      @Path("id") id: Int
    ): CheckRequest
  }

  companion object {
    /**
     * Built once, on first access from any companion member; the default lazy mode synchronizes
     * that first build across threads.
     */
    val instance by lazy {
      // Moshi tries adapters and Retrofit tries converter factories in the order they are added.
      // That is why the scalars factory claims String bodies before Moshi ever sees them.
      RetrofitService.Builder()
        .setMoshi { _, _, builder ->
          builder
            .add(BigDecimalAdapter())
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(TinyintBoolJsonAdapter())
            .add(ArchivedJsonAdapter.Factory())
            .add(EnvelopedJsonAdapter())
            .add(TryOrNullJsonAdapter.Factory())
        }
        .setRetrofit { _, _, moshi, builder ->
          builder
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addConverterFactory(EnumConverterFactory())
        }
        .build(CheckerRetrofitService::class, RetrofitInterface::class.java)
    }

    val moshi by lazy { instance.moshi }

    val okHttpClient by lazy { instance.okHttpClient }

    /**
     * This is a getter rather than a lazy value, but it always resolves to the same built
     * instance.
     */
    val retrofit
      get() = instance.retrofit

    /**
     * Reads and writes go straight to the shared instance, so every request uses whatever token is
     * current when it runs.
     */
    var token
      get() = instance.token
      set(value) {
        instance.token = value
      }

    /**
     * Gets the 401 EXPIRED_TOKEN / INVALID_TOKEN errors instead of the caller.
     */
    var handleExpiredToken: (RetrofitResult.Error) -> Unit = {}

    /**
     * Always passes null for limit, so no limit parameter is sent. Exceptions reach the caller
     * directly, and handleExpiredToken is not involved.
     */
    suspend fun getCheckUsers(status: RequestStatus, keyword: String?, offset: Int?) = coroutineScope {
      retrofit.getCheckUsers(token, status, keyword, offset, null)
    }

    fun patchCheckRequest(request: PatchCheckRequest, onResult: (RetrofitResult<SuccessResponse>) -> Unit) {
      // The request's own id fills the path while the whole request is sent as the body.
      call(CallResultHandler(onResult, handleExpiredToken)) { retrofit.patchCheckRequest(token, request.id, request) }
    }

    fun getCheckUsers(
      status: RequestStatus,
      keyword: String?,
      offset: Int? = null,
      handler: (RetrofitResult<PaginatedResponse<UserStat>>) -> Unit
    ) {
      // Created on the caller's thread before the launch, so its stack trace records the call site
      // that the coroutine would otherwise lose.
      val t = Throwable()
      // With no dispatcher given, this launch runs on Dispatchers.Default and is not tied to any
      // caller lifecycle. The function returns before the request completes.
      GlobalScope.launch {
        // With three arguments and no handler, this call resolves to the suspend overload rather
        // than this callback function.
        val block: suspend CoroutineScope.() -> PaginatedResponse<UserStat> = { getCheckUsers(status, keyword, offset) }
        block.callCheckUsers(CallResultHandler(handler, handleExpiredToken), t)
      }
    }

    fun getCheckRequests(
      status: RequestStatus?,
      userId: Int,
      offset: Int? = null,
      handler: (RetrofitResult<PaginatedResponse<CheckRequest>>) -> Unit
    ) {
      val t = Throwable()
      GlobalScope.launch {
        // The package-qualified name selects a top-level function of the package, not the
        // companion member of the same name.
        val block: suspend CoroutineScope.() -> PaginatedResponse<CheckRequest> =
          { com.ixdador.client.retrofit.getCheckRequests(status, userId, offset) }
        block.callCheckRequests(CallResultHandler(handler, handleExpiredToken), t)
      }
    }

    fun getCheckRequest(id: Int, handler: (RetrofitResult<CheckRequest>) -> Unit) {
      val t = Throwable()
      // Same pattern as above: the stack trace is captured first, then the request runs in a
      // launched coroutine and its result goes to the wrapped handler.
      GlobalScope.launch {
        getCheckRequestInlined({ com.ixdador.client.retrofit.getCheckRequest(id) }, CallResultHandler(handler, handleExpiredToken), t)
      }
    }

    /**
     * Releases the check lock: checker_id goes back to null.
     */
    fun patchCheckRequestRelease(id: Int, handler: (RetrofitResult<SuccessResponse>) -> Unit) {
      val t = Throwable()
      GlobalScope.launch {
        patchCheckRequestReleaseCall({ patchCheckRequestBody(id) }, CallResultHandler(handler, handleExpiredToken), t)
      }
    }
  }

}
