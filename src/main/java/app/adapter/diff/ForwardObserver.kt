package app.adapter.diff

import androidx.lifecycle.Observer
import p.r.p_2

class ForwardObserver<T>(private val target: p_2<in T>) : Observer<T> {

    override fun onChanged(value: T) {
        // Every emitted value is handed on unchanged, including null.
        target.k(value)
    }

}
