/*
 * Signals a refresh by setting null on a Void LiveData; setting a value notifies its observers.
 */
package app.adapter.diff

import androidx.lifecycle.MutableLiveData

class RefreshRunnable(private val target: MutableLiveData<in Void>) : Runnable {

    override fun run() {
        target.value = null
    }

}
