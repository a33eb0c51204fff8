package com.ixdador.client.retrofit

import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import i.u.c.h
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import m.a.h0

internal class CallInlined15 (
	internal val block: suspend CoroutineScope.() -> Any?,
	internal val onResult: RetrofitService.OnResult,
	private val t: Throwable
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		try {
			// this body always fails, so the exception goes to the failure path
			h.e()
			throw NullPointerException()
		} catch (e: Exception) {
			launchFailure(e)
		}

	}

	private fun launchFailure(e: Exception) {
		// Launched on GlobalScope, so cancelling scope won't stop the report, and invoke doesn't
		// wait for it.
		GlobalScope.launch(h0.a()) {
			StringHelpers.runWithSuppressed(e, t, e, onResult)
		}
	}
}
