package app.livedata

import androidx.lifecycle.LiveData

import p.r.p_2
import p.r.q_2

/**
 * Starts with the source's d() value, set through the LiveData(value) constructor.
 */
class ReselectLiveData<T>(liveData: p_2<T>) : LiveData<T>(liveData.d()) {
    init {
        liveData.g(q_2<T> {
            liveData.l(null)
            k(it)
        })
    }
}
