/*
 * Invokes block with this scope as receiver and returns its value unchanged.
 */
package com.ixdador.common.retrofit

import kotlinx.coroutines.CoroutineScope as x_2

internal suspend inline fun x_2.callInlined11Block(
    crossinline block: suspend x_2.() -> Any?,
): Any? = block()
