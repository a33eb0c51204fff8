/*
 * Invoking this suspend function object catches the exception raised in its body and hands it,
 * with the stored throwable t and onResult, to a failure coroutine.
 */
package com.ixdador.client.retrofit

import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class CallInlined16 (
	internal val block: suspend CoroutineScope.() -> Any?,
	internal val onResult: RetrofitService.OnResult<Any?>,
	private val t: Throwable
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		try {
			// this body always fails, so the exception goes to the failure path
			throw NullPointerException()
		} catch (e: Exception) {
			launchFailure(e)
		}

	}

	private fun launchFailure(e: Exception) {
		// Launched in GlobalScope on the main dispatcher, so invoke does not wait for it to
		// finish.
		GlobalScope.launch(Dispatchers.Main) {
			StringHelpers.runWithSuppressed(e, t, e, onResult)
		}
	}
}
