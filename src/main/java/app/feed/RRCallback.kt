package app.feed

import com.ixdador.common.retrofit.RetrofitResult

/**
 * A handler of a service call's outcome, as the services take it.
 */
typealias RRCallback<T> = (RetrofitResult<T>) -> Unit
