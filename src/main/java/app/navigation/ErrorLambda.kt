/*
 * Forwards each call to owner.handler with the array's first element; a null array gives null, and
 * an empty one throws.
 */
package app.navigation

import y.a.a.i_2
import y.a.a.j

class ErrorLambda(private val owner: ErrorOwner) : (Throwable?, j, Array<out i_2>?) -> Unit {
    override fun invoke(p1: Throwable?, source: j, p3: Array<out i_2>?) {
        owner.handler(p1, source, p3?.first())
    }
}
