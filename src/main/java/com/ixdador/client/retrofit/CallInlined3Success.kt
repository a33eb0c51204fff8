/*
 * Delivers the captured value r to the CallInlined3's onResult, wrapped in Result.Success.
 */
package com.ixdador.client.retrofit

import app.binding.Result

class CallInlined3Success3(
    private val outer: CallInlined3,
    private val r: Any?
) {
    operator fun invoke() {
        outer.onResult.run(Result.Success(r))
    }
}
