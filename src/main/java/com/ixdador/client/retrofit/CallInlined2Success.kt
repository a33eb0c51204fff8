/*
 * Delivers the captured value r to the CallInlined2's onResult, wrapped in Result.Success.
 */
package com.ixdador.client.retrofit

import app.binding.Result

class CallInlined2Success2(
    private val outer: CallInlined2,
    private val r: Any?
) {
    operator fun invoke() {
        outer.onResult.run(Result.Success(r))
    }
}
