/*
 * Runs the outer object's block with the given scope as receiver.
 */
package com.ixdador.common.retrofit

import kotlinx.coroutines.CoroutineScope

class CallInlined12Block(
    private val outer: CallInlined12,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = outer.block(scope)

}
