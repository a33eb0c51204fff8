/*
 * Calls the outer CallInlinedCall's block with the given scope as receiver and returns its value.
 */
package com.ixdador.common.retrofit

import kotlinx.coroutines.CoroutineScope

class CallInlinedCallBlockInvoker(val outer: CallInlinedCall) {
    suspend operator fun CoroutineScope.invoke(): Any? {
        return outer.block(this)
    }
}
