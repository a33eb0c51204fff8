/*
 * Wraps a suspending block so it runs against an explicit scope and passes its value back.
 */
package com.ixdador.client.retrofit

import kotlinx.coroutines.CoroutineScope

internal class InlinedCall19Block(
    private val block: suspend CoroutineScope.() -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return block(scope)
    }
}
