/*
 * Wraps a network call's outcome as either Success with non-null data or Error with the thrown
 * exception. An Error logs itself when created and, for HTTP failures, lazily parses the error
 * body with Moshi; the first parsed entry supplies id, code, message and field.
 */
package com.ixdador.common.retrofit

import android.util.Log
import com.ixdador.common.retrofit.enums.ErrorId
import com.ixdador.common.retrofit.response.ErrorsResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.HttpException
import app.extensions.log

sealed class RetrofitResult<out T : Any> {
    class Success<T : Any>(val data: T) : RetrofitResult<T>()
    /**
     * As a RetrofitResult<Nothing>, an Error fits any RetrofitResult<T> through the out variance.
     */
    class Error(val exception: Exception) : RetrofitResult<Nothing>() {
        init {
            // The suppressed fresh Exception records the stack where this Error was built, and it
            // is attached to the passed exception itself.
            Log.e(this::class.java.simpleName, exception.toString(), exception.apply {
                addSuppressed(Exception().also { it.log() })
            })
        }

        private val moshi: Moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

        val httpException: HttpException? by lazy { if (exception is HttpException) exception else null }
        /**
         * Any failure reading or parsing the body gives null; lazy means the body is read at most
         * once per Error.
         */
        val errors: List<com.ixdador.common.retrofit.model.Error>? by lazy {
            try {
                httpException?.response()?.errorBody()?.string()
                        ?.let { moshi.adapter(ErrorsResponse::class.java).fromJson(it) }
                        ?.errors
            } catch (e: Exception) {
                null
            }
        }
        val id: ErrorId? by lazy { errors?.get(0)?.id }
        val code: Int? by lazy { errors?.get(0)?.code }
        /**
         * Falls back to exception.message, then toString(), so it ends up non-null.
         */
        val message: String? by lazy { errors?.get(0)?.message ?: exception.message ?: exception.toString() }
        val field: String? by lazy { errors?.get(0)?.field }
    }
}
