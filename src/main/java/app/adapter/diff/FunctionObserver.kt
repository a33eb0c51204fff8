/*
 * Adapts a plain Kotlin function to a LiveData Observer by forwarding each value.
 */
package app.adapter.diff

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(it: T) = function(it)
}
