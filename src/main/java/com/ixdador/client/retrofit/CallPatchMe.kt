/*
 * Runs a suspending call that returns a SuccessResponse and reports the outcome to onResult on the
 * main dispatcher. A non-null response goes to onResult as Result.Success. Any Exception is
 * passed, together with the suppressed throwable, to StringHelpers.runWithSuppressed, including
 * the NullPointerException thrown for a null response.
 */
package com.ixdador.client.retrofit

import app.binding.Result
import app.text.StringHelpers
import com.github.fennoza.android.retrofit.RetrofitService
import com.ixdador.common.retrofit.response.SuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun callPatchMe(
        call: suspend CoroutineScope.() -> SuccessResponse,
        onResult: RetrofitService.OnResult<SuccessResponse>,
        suppressed: Throwable
) {
    try {
        // coroutineScope waits until call and any coroutines it launches finish, and rethrows
        // their failure, before the result is checked.
        coroutineScope { call() }.let { success ->
            @Suppress("SENSELESS_COMPARISON")
            if (success == null) throw NullPointerException()
            // GlobalScope means this delivery is not cancelled along with the caller's scope.
            GlobalScope.launch(Dispatchers.Main) { onResult.run(Result.Success(success)) }
        }
    } catch (throwable: Exception) {
        GlobalScope.launch(Dispatchers.Main) {
            StringHelpers.runWithSuppressed(throwable, suppressed, throwable, onResult)
        }
    }
}
