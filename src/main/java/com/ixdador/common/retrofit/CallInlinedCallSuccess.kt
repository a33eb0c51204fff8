/*
 * Wraps a finished block's value in Result.Success and hands it to the outer onResult.
 */
package com.ixdador.common.retrofit

import app.binding.Result

class CallInlinedCallSuccess(val outer: CallInlinedCall, val value: Any?) {
    fun run() {
        outer.onResult.run(Result.Success(value))
    }
}
