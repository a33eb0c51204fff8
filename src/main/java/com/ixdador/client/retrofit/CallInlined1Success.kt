/*
 * Delivers the captured value r to the CallInlined1's onResult, wrapped in Result.Success.
 */
package com.ixdador.client.retrofit

import app.binding.Result

class CallInlined1Success1(
    private val outer: CallInlined1,
    private val r: Any?
) {
    operator fun invoke() {
        outer.onResult.run(Result.Success(r))
    }
}
