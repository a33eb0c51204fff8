package app.livedata

import androidx.lifecycle.LiveData

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Starts with the source's value, set through the LiveData(value) constructor.
 */
class ReselectLiveData<T>(liveData: MutableLiveData<T>) : LiveData<T>(liveData.value) {
    init {
        liveData.observeForever(Observer<T> {
            // The reset below comes back here as null: it is passed on only when an observer is
            // active, so an inactive one still gets the value when it comes back.
            if (it != null) liveData.postValue(null)
            if (it != null || hasActiveObservers()) value = it
        })
    }

    // The value held for an observer that comes back is handed on, then reset
    override fun onActive() { if (value != null) postValue(null) }
}
