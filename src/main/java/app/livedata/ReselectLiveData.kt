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
            // The reset below comes back here as null: that null is passed on, but resets nothing.
            if (it != null) liveData.postValue(null)
            value = it
        })
    }
}
