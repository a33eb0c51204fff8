/*
 * Wraps the outer call's block as a function taking the scope, returning its result.
 */
package com.ixdador.client.retrofit

import kotlinx.coroutines.CoroutineScope

internal class CallInlined17Block(private val outer: CallInlined17) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return outer.block(scope)
    }
}
