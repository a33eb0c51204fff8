/*
 * Runs the given suspend block with the receiving scope as its receiver and returns its value.
 */
package com.ixdador.client.retrofit

import kotlinx.coroutines.CoroutineScope

private suspend fun <T> CoroutineScope.callBlock(
  block: suspend CoroutineScope.() -> T
): T = block()
