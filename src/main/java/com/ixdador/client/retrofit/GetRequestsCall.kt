/*
 * Runs the block in a child scope, then posts its outcome to onResult on the main dispatcher from
 * GlobalScope, so it returns without waiting for the callback.
 */
package com.ixdador.client.retrofit

import app.binding.Result
import app.text.runWithSuppressed
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun <T> UserRetrofitService.getRequestsCall(
	block: suspend CoroutineScope.() -> T,
	onResult: RetrofitService.OnResult<T>,
	t: Throwable
) {
	try {
		// Cancellation and a null result are both Exceptions, so both reach the catch below.
		val result = coroutineScope { block() }!!

		GlobalScope.launch(Dispatchers.Main) {
			onResult.run(Result.Success(result))
		}
	} catch (e: Exception) {
		GlobalScope.launch(Dispatchers.Main) {
			runWithSuppressed(e, t, e, onResult)
		}
	}
}
