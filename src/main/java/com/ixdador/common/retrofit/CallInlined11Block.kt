package com.ixdador.common.retrofit

import kotlinx.coroutines.CoroutineScope

/**
 * Returns block's result unchanged, null included. Exceptions propagate to the caller.
 */
internal suspend inline fun CoroutineScope.callInlined11Block(
    crossinline block: suspend CoroutineScope.() -> Any?,
): Any? = block()
