package com.ixdador.client.retrofit

import kotlinx.coroutines.CoroutineScope

/**
 * Executes the given retrofit-call.
 *
 * @param block The block to be executed.
 * @return The result of [block].
 */
suspend inline fun <T: Any> CoroutineScope.call11Block(
    block: suspend CoroutineScope.() -> T
): T = block()
