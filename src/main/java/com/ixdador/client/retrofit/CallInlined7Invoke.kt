/*
 * Calls block with the receiver scope and returns its value unchanged.
 */
package com.ixdador.client.retrofit

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.callInlined7Invoke(crossinline block: suspend CoroutineScope.() -> Any?): Any? {
  return block()
}
