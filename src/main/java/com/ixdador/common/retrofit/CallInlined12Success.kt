/*
 * Wraps a value in Result.Success and hands it to onResult.
 */
package com.ixdador.common.retrofit

import app.binding.Result

class CallInlined12Success(
    private val outer: CallInlined12,
    private val r: Any?,
) {
    operator fun invoke() { outer.onResult.run(Result.Success(r)) }
}
