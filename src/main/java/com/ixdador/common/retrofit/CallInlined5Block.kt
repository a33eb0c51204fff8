package com.ixdador.common.retrofit

import kotlinx.coroutines.CoroutineScope

/** Runs the call block in the given scope. */
internal class CallInlined5Block(private val outer: CallInlined5) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The scope becomes the block's receiver, and a null result is returned unchanged.
        return outer.block(scope)
    }
}
