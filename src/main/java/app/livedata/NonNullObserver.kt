/*
 * Passes LiveData values on to the callback only when they are not null; null values are dropped.
 */
package app.livedata

import androidx.lifecycle.Observer

class NonNullObserver<T : Any>(callback: (T) -> Unit) : Observer<T?> {

    val observer = Observer<T> {
        if (it != null) {
            callback.invoke(it)
        }
    }

    override fun onChanged(value: T?) {
        if (value != null) {
            observer.onChanged(value)
        }
    }
}
