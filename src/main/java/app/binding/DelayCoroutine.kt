/*
 * Suspends for the given milliseconds only when positive, then runs the action.
 */
package app.binding

import kotlinx.coroutines.delay

suspend fun delayCoroutine(delay: Long, action: () -> Unit) {
    if(delay > 0) delay(delay)
    action()
}
