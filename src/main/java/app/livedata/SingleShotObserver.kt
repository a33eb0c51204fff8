package app.livedata

import androidx.lifecycle.LiveData

import p.r.q_2

class SingleShotObserver<T>(
    val liveData: LiveData<T>,
    val observer: q_2<T>
) : q_2<T> {

    /**
     * Detaches and clears the map entry before delivering, so the callback can re-register with
     * another owner.
     */
    override fun onChanged(value: T) {
        liveData.j(this)
        observerOwners.remove(observer)
        observer.onChanged(value)
    }
}
