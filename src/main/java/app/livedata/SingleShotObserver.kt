/*
 * Delivers one value, then detaches itself and clears the observer's observerOwners entry before
 * forwarding it.
 */
package app.livedata

import androidx.lifecycle.LiveData

import androidx.lifecycle.Observer

class SingleShotObserver<T>(
    val liveData: LiveData<T>,
    val observer: Observer<T>
) : Observer<T> {

    override fun onChanged(value: T) {
        liveData.removeObserver(this)
        observerOwners.remove(observer)
        observer.onChanged(value)
    }
}
