/*
 * Runs the CallInlined1's block with the given scope as receiver and returns its result.
 */
package com.ixdador.client.retrofit

import kotlinx.coroutines.CoroutineScope

class CallInlined1Block(
    private val outer1: CallInlined1
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return outer1.block.invoke(scope)
    }
}
