/*
 * Wraps an inner MutableLiveData that actually stores values and holds observers. This subclass
 * forwards value access and registration to it and records each observer with its lifecycle owner,
 * or null for forever observers. setActive subscribes a private observer through the overridden
 * observeForever, so that observer lands on the inner LiveData. Each value change then calls
 * notifyActiveObservers, which moves every recorded observer to a new inner instance and runs
 * onActiveChanged.
 */
package app.adapter.diff

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ActivatableLiveData<T : Any?> : MutableLiveData<T>() {
    private var active: Boolean = false
    var onActiveChanged: Runnable? = null
    private var liveData: MutableLiveData<T> = MutableLiveData()
    /**
     * Keyed by observer, so a second registration keeps the first owner. notifyActiveObservers
     * replays these pairs, and removeObserver must drop an entry or a removed observer would come
     * back on the next swap.
     */
    private val observerOwners: HashMap<Observer<in T>, LifecycleOwner?> = hashMapOf()
    private val activeObserver: Observer<T> = Observer {
        notifyActiveObservers()
    }

    /**
     * Only a real transition subscribes or unsubscribes, so calling setActive(true) twice
     * registers activeObserver once. Returns this for chaining.
     */
    fun setActive(value: Boolean = true): ActivatableLiveData<T> {
        if (!active && value) {
            observeForever(activeObserver)
        }
        if (active && !value) {
            removeObserver(activeObserver)
        }
        active = value
        return this
    }

    override fun getValue(): T? = liveData.getValue()

    override fun hasActiveObservers(): Boolean = liveData.hasActiveObservers()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        try {
            liveData.observe(owner, observer)
            if (!observerOwners.containsKey(observer)) {
                observerOwners[observer] = owner
            }
        } catch (e: Exception) {
            throw e
        }
    }

    override fun observeForever(observer: Observer<in T>) {
        try {
            liveData.observeForever(observer)
            if (!observerOwners.containsKey(observer)) {
                observerOwners[observer] = null
            }
        } catch (e: Exception) {
            throw e
        }
    }

    override fun removeObserver(observer: Observer<in T>) {
        try {
            liveData.removeObserver(observer)
            if (observerOwners.containsKey(observer)) {
                observerOwners.remove(observer)
            }
        } catch (e: Exception) {
            throw e
        }
    }

    override fun postValue(value: T?) = liveData.postValue(value)

    override fun setValue(value: T?) {
        liveData.value = value
    }

    // Once a value exists, re-registers every observer on a fresh LiveData
    fun notifyActiveObservers() {
        if (liveData.value != null) {
            val newLiveData = MutableLiveData<T>()
            observerOwners.forEach { (observer, owner) ->
                if (owner != null) newLiveData.observe(owner, observer) else newLiveData.observeForever(observer)
            }
            liveData = newLiveData
        }
        onActiveChanged?.run()
    }
}
