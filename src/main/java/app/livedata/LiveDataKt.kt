/*
 * Adds helpers for observing LiveData from lifecycle owners and fragments, including one-time
 * observation, and for deriving a mapped LiveData. The one-time path stores each pending observer
 * with its view lifecycle owner in observerOwners, and SingleShotObserver clears that entry on its
 * first value.
 */
package app.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.extensions.log
import app.extensions.updateValue

/**
 * An entry means that observer's one-time observation is still waiting for a value.
 */
val observerOwners = HashMap<Observer<*>, LifecycleOwner>()

fun <T> LifecycleOwner.observe(data: LiveData<T>, observer: Observer<T>) = data.observe(this, observer)
/**
 * Tied to the fragment's view lifecycle, so observation ends when the view is destroyed.
 */
fun <T> Fragment.observeFromFragment(data: LiveData<T>, observer: Observer<T>) = data.observe(viewLifecycleOwner, observer)
@JvmName("observeFromFragmentOf")
fun <T> observeFromFragment(fragment: Fragment, data: LiveData<T>, observer: Observer<T>) = fragment.observeFromFragment(data, observer)
@JvmName("observeOnceFromFragmentOf")
fun <T> observeOnceFromFragment(fragment: Fragment, data: LiveData<T>, observer: Observer<T>) = fragment.observeOnceFromFragment(data, observer)
fun <T> Fragment.observeOnceFromFragment(data: LiveData<T>, observer: Observer<T>) {
    // Read once so the owner stored in the map and the one passed to observe are the same instance.
    val viewLifecycleOwner = this.viewLifecycleOwner
    var existingDelegateOwner = observerOwners[observer]
    // An entry left by a destroyed view is dropped, so a new view can reuse the observer.
    if (existingDelegateOwner != null && existingDelegateOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
        observerOwners.remove(observer)
        existingDelegateOwner = null
    }
    require(existingDelegateOwner == null || viewLifecycleOwner == existingDelegateOwner) { "Cannot add the same observer with different lifecycles" }
    // With an entry for the same owner nothing is added, so two calls before any value give one
    // delivery.
    if (existingDelegateOwner == null) {
        observerOwners[observer] = viewLifecycleOwner
        SingleShotObserver(data, observer).apply {
            data.observe(viewLifecycleOwner, this)
        }
    }
}

/**
 * Each source value passes through selector into a new LiveData; with an owner, this stops once
 * that owner is destroyed.
 */
fun <T, R> LiveData<T>.reselect(owner: LifecycleOwner? = null, selector: (T) -> R): LiveData<R> {
    return MutableLiveData<R>().also { liveData ->
        if (owner == null) {
            javaClass.simpleName
            Throwable().log()
            //this is memory leak
            observeForever(Observer<T> {
                liveData.updateValue(selector(it))
            })
            observeForever(Observer<T> {
                liveData.updateValue(selector(it))
            })
        } else {
            observe(owner, Observer<T> {
                liveData.updateValue(selector(it))
            })
        }
    }
}
