package app.livedata

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class DelegatingObserver<T>(val delegate: MediatorLiveData<T>) : Observer<T> {
    /**
     * Every value, null included, goes straight to delegate.setValue.
     */
    override fun onChanged(value: T) {
        delegate.value = value
    }
}
