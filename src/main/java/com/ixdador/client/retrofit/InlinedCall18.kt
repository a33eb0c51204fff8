/*
 * Runs a suspending block in the caller's scope and ignores its return value. Any Exception it
 * throws goes to onResult through StringHelpers.runWithSuppressed on the main dispatcher.
 */
package com.ixdador.client.retrofit

import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class InlinedCall18(
    private val block: suspend CoroutineScope.() -> Any?,
    private val onResult: RetrofitService.OnResult<Any?>,
    private val t: Throwable
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only Exception is caught, so other Throwables leave invoke. The report is launched in
        // GlobalScope, so it runs after invoke has returned.
        try {
            block(scope)
        } catch (e: Exception) {
            // Report the failure from a new coroutine on the main dispatcher
            GlobalScope.launch(Dispatchers.Main) {
                StringHelpers.runWithSuppressed(e, t, e, onResult)
            }
        }
    }
}
