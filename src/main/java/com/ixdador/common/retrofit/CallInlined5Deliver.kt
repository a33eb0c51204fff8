package com.ixdador.common.retrofit

import app.binding.Result

/** Invokes the callback with the success result */
internal class CallInlined5Deliver(
    private val outer: CallInlined5,
    private val r: Any?,
) {
    fun deliver() {
        // A null result is still wrapped as Success, not treated as failure.
        outer.onResult.run(Result.Success(r))
    }
}
