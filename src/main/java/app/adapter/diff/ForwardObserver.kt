/*
 * Copies each observed value into a target MutableLiveData, so one LiveData can feed another.
 */
package app.adapter.diff

import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

class ForwardObserver<T>(private val target: MutableLiveData<in T>) : Observer<T> {

    override fun onChanged(value: T) {
        target.value = value
    }

}
