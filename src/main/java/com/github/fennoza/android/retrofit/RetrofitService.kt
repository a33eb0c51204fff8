package com.github.fennoza.android.retrofit

import app.binding.Result
import com.github.fennoza.android.moshi.BigDecimalAdapter
import com.github.fennoza.android.moshi.EnvelopedJsonAdapter
import com.github.fennoza.android.moshi.TinyintBoolJsonAdapter
import com.github.fennoza.android.retrofit.adapter.ArchivedJsonAdapter
import com.github.fennoza.android.retrofit.adapter.EnumConverterFactory
import com.github.fennoza.android.retrofit.adapter.TryOrNullJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Base of the app's services: holds the OkHttp client, the Moshi instance and the Retrofit
 * implementation of the service's interface I, plus the token its calls send as Authorization.
 */
abstract class RetrofitService<I>(
    okHttpClient: OkHttpClient?,
    val moshi: Moshi,
    val retrofit: I
) {

    /**
     * Builds the Retrofit implementation with the default client and [nonNullableMoshi].
     */
    constructor(retrofitInterface: Class<I>) :
            this(null, nonNullableMoshi, getRetrofit(retrofitInterface, null, nonNullableMoshi))

    val okHttpClient: OkHttpClient = okHttpClient ?: defaultOkHttpClient

    /**
     * Sent as is (no scheme prefix) in the Authorization header; null leaves the header out.
     */
    var token: String? = null

    /**
     * Receives the outcome of a call: Result.Success with the body, or Result.Failure.
     */
    fun interface OnResult<in T> {
        fun run(result: Result<T>)
    }

    /**
     * Creates a service of class S: the Moshi and Retrofit builders pass through the configurers
     * before the interface I is created against the base URL given to [init].
     */
    class Builder {
        private var moshiConfigurer: (String, OkHttpClient) -> Moshi =
            { _, _ -> nonNullableMoshi }
        private var retrofitConfigurer: (String, OkHttpClient, Moshi, Retrofit.Builder) -> Retrofit.Builder =
            { _, _, moshi, builder -> builder.addConverterFactory(MoshiConverterFactory.create(moshi)) }

        /**
         * The adapters added by configurer take precedence; KotlinJsonAdapterFactory is added
         * last, for the classes no adapter claims.
         */
        fun setMoshi(configurer: (String, OkHttpClient, Moshi.Builder) -> Moshi.Builder) = apply {
            moshiConfigurer = { baseUrl, client ->
                configurer(baseUrl, client, Moshi.Builder()).add(KotlinJsonAdapterFactory()).build()
            }
        }

        fun setRetrofit(configurer: (String, OkHttpClient, Moshi, Retrofit.Builder) -> Retrofit.Builder) = apply {
            retrofitConfigurer = configurer
        }

        /**
         * serviceClass needs a constructor (OkHttpClient?, Moshi, I), like the base class.
         */
        fun <S : RetrofitService<I>, I> build(serviceClass: KClass<S>, retrofitInterface: Class<I>): S {
            val client = defaultOkHttpClient
            val moshi = moshiConfigurer(baseUrl, client)
            val retrofit = retrofitConfigurer(
                baseUrl, client, moshi,
                Retrofit.Builder().baseUrl(baseUrl).client(client)
            ).build().create(retrofitInterface)
            val constructor = serviceClass.java.constructors.first {
                it.parameterTypes.size == 3 &&
                        it.parameterTypes[0] == OkHttpClient::class.java &&
                        it.parameterTypes[1] == Moshi::class.java
            }
            return serviceClass.java.cast(constructor.newInstance(client, moshi, retrofit))!!
        }
    }

    companion object {
        const val AUTHORIZATION_HEADER_KEY = "Authorization"

        /**
         * Set once by the application before any service is created; ends with "/".
         */
        lateinit var baseUrl: String
            private set

        fun init(baseUrl: String) {
            this.baseUrl = baseUrl
        }

        val defaultOkHttpClient: OkHttpClient by lazy { OkHttpClient() }

        /**
         * Moshi with this library's adapters; KotlinJsonAdapterFactory comes last.
         */
        val nonNullableMoshi: Moshi by lazy {
            Moshi.Builder()
                .add(BigDecimalAdapter())
                .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                .add(TinyintBoolJsonAdapter())
                .add(ArchivedJsonAdapter.Factory())
                .add(EnvelopedJsonAdapter())
                .add(TryOrNullJsonAdapter.Factory())
                .add(KotlinJsonAdapterFactory())
                .build()
        }

        /**
         * Null properties are left out of request bodies; enums go out as their @Json names in
         * paths and queries.
         */
        fun <I> getRetrofit(retrofitInterface: Class<I>, okHttpClient: OkHttpClient?, moshi: Moshi): I =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient ?: defaultOkHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addConverterFactory(EnumConverterFactory())
                .build()
                .create(retrofitInterface)
    }
}
