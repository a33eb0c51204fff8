/*
 * Suspend function object that delivers the stored value r to the outer call's onResult callback,
 * wrapped in Result.Success.
 */
package com.ixdador.client.retrofit

import app.binding.Result
import kotlinx.coroutines.CoroutineScope

internal class CallInlined16Result(private val outer: CallInlined16, private val r: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        outer.onResult.run(Result.Success(r))
        return Unit
    }
}
