/*
 * Runs the CallInlined3's block with the given scope as receiver and returns its result.
 */
package com.ixdador.client.retrofit

import kotlinx.coroutines.CoroutineScope

class CallInlined3Block(
    private val outer3: CallInlined3
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return outer3.block.invoke(scope)
    }
}
