package app.livedata

import p.r.n_2
import p.r.q_2

class DelegatingObserver<T>(val delegate: n_2<T>) : q_2<T> {
    /**
     * Every value, null included, goes straight to delegate.k.
     */
    override fun onChanged(value: T) {
        delegate.k(value)
    }
}
