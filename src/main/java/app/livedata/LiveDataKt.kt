package app.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.alipay.sdk.app.PayResultActivity

import p.b.k.i_2
import p.r.j
import p.r.p_2
import p.r.q_2

/**
 * Pending one-shot observers mapped to the owner they were added with; SingleShotObserver removes
 * its entry when it fires.
 */
val observerOwners = HashMap<q_2<*>, j>()

fun <T> i_2.observe(data: LiveData<T>, observer: q_2<T>) = data.f(this, observer)
fun <T> Fragment.observeFromFragment(data: LiveData<T>, observer: q_2<T>) = data.f(viewLifecycleOwner, observer)
fun <T> Fragment.observeOnceFromFragment(data: LiveData<T>, observer: q_2<T>) {
    // Read once so the owner stored in the map and the one passed to f are the same instance.
    val viewLifecycleOwner = this.viewLifecycleOwner
    var existingDelegateOwner = observerOwners[observer]
    // Throws IllegalArgumentException if this observer is still pending under another view
    // lifecycle.
    require(existingDelegateOwner == null || viewLifecycleOwner == existingDelegateOwner) { "Cannot add the same observer with different lifecycles" }
    // Same owner already pending: nothing is added, so repeat calls don't stack wrappers.
    if (existingDelegateOwner == null) {
        observerOwners[observer] = viewLifecycleOwner
        SingleShotObserver(data, observer).apply {
            data.f(viewLifecycleOwner, this)
        }
    }
}

fun <T, R> LiveData<T>.reselect(owner: j? = null, selector: (T) -> R): LiveData<R> {
    return p_2<R>().also { liveData ->
        if (owner == null) {
            javaClass.simpleName
            PayResultActivity.b.k1(Throwable(), null, 1)
            //this is memory leak
            g(q_2<T> {
                PayResultActivity.b.d1(liveData, selector(it))
            })
            g(q_2<T> {
                PayResultActivity.b.d1(liveData, selector(it))
            })
        } else {
            f(owner, q_2<T> {
                PayResultActivity.b.d1(liveData, selector(it))
            })
        }
    }
}
