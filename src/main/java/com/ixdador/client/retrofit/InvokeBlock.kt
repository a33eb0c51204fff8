/*
 * Calls block with scope as its receiver, so that callOrReport can pass its coroutineScope
 * receiver explicitly.
 */
package com.ixdador.client.retrofit

import kotlinx.coroutines.CoroutineScope

internal suspend fun invokeBlock(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Unit = block(scope)
