package com.ixdador.client.retrofit

import app.binding.Result
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.client.retrofit.request.PostUserCheckRequest
import com.ixdador.client.retrofit.request.PostUserRequest
import com.ixdador.common.retrofit.model.CheckRequest
import com.ixdador.common.retrofit.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class UserRetrofitService : RetrofitService<UserRetrofitService.RetrofitInterface>(RetrofitInterface::class.java)
{
    interface RetrofitInterface
    {
        // Both endpoints post to the same path; only this one sends Authorization.
        @retrofit2.http.POST("user/")
        suspend fun postRequest(@retrofit2.http.Header("Authorization") token: String?, @retrofit2.http.Body request: PostUserCheckRequest): CheckRequest

        @retrofit2.http.POST("user/")
        suspend fun postUser(@retrofit2.http.Body request: PostUserRequest): User
    }

    companion object
    {
        val instance by lazy { UserRetrofitService() }

        val retrofit by lazy { instance.retrofit }

        // Read on each postRequest call and sent as Authorization; Retrofit omits the header when
        // null.
        var token: String? = null

        // Runs the block in the background and hands its result or error to onResult on the main thread
        inline fun <T> call(noinline block: suspend CoroutineScope.() -> T, onResult: RetrofitService.OnResult<T>, t: Throwable = Throwable()) =
            GlobalScope.launch(Dispatchers.IO)
            {
                // Any Exception, including coroutine cancellation, goes to onResult as an error;
                // Error types are not caught.
                try
                {
                    // A null result from block throws NullPointerException here, so it reaches
                    // onResult as Result.Error, never as Success.
                    val r = coroutineScope { block() }!!
                    GlobalScope.launch(Dispatchers.Main)
                    {
                        onResult.run(Result.Success(r))
                    }
                }
                catch (e: Exception)
                {
                    GlobalScope.launch(Dispatchers.Main)
                    {
                        // t keeps the stack of the original call site
                        e.addSuppressed(t)
                        onResult.run(Result.Error(e))
                    }
                }
            }

        fun postRequest(request: PostUserCheckRequest, onResult: RetrofitService.OnResult<CheckRequest>) =
            call({ retrofit.postRequest(token, request) }, onResult)

        fun postUser(request: PostUserRequest, onResult: RetrofitService.OnResult<User>) =
            call({ retrofit.postUser(request) }, onResult)

    }

    /**
     * The default t is created here, so the kept stack starts at this method's caller.
     */
    fun <T> call(block: suspend CoroutineScope.() -> T, onResult: RetrofitService.OnResult<T>, t: Throwable = Throwable()) =
        Companion.call(block, onResult, t)


}
