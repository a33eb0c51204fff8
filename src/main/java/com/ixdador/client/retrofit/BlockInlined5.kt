/*
 * Runs the suspending block with this scope as its receiver and returns its result.
 */
package com.ixdador.client.retrofit

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun <T> CoroutineScope.blockInlined5(block: suspend CoroutineScope.() -> T) =
    block()
