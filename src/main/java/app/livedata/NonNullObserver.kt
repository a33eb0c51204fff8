package app.livedata

import p.r.q_2

class NonNullObserver<T : Any>(callback: (T) -> Unit) : q_2<T> {

    val observer = q_2<T> {
        if (it != null) {
            callback.invoke(it)
        }
    }

    /**
     * Null values stop here, so callback only ever receives non-null ones.
     */
    override fun onChanged(value: T?) {
        if (value != null) {
            observer.onChanged(value)
        }
    }
}
