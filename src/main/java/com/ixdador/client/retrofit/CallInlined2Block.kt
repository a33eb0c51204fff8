/*
 * Runs the CallInlined2's block with the given scope as receiver and returns its result.
 */
package com.ixdador.client.retrofit

import kotlinx.coroutines.CoroutineScope

class CallInlined2Block(
    private val outer2: CallInlined2
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return outer2.block.invoke(scope)
    }
}
