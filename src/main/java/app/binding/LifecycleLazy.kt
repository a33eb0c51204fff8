/*
 * A Lazy value tied to a LifecycleOwner. It is computed on the first read of value, or earlier
 * when the owner emits the storeKey event. Reads use double-checked locking on the instance, and
 * the initializer is cleared once it has run.
 */
package app.binding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable

class LifecycleLazy<out T> (
    internal val owner: LifecycleOwner,
    internal val storeKey: Lifecycle.Event? = null,
    internal val isSafe: Boolean = false,
    initializer: () -> T) : Lazy<T>, Serializable {

    private var initializer: (() -> T)? = initializer

    @Volatile
    internal var _value: Any? = UNINITIALIZED_VALUE

    /**
     * Locking on the instance means outside code that synchronizes on this object shares the same
     * monitor.
     */
    private val lock = this

    init {
        // Computes the value once the configured lifecycle event arrives
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // A null storeKey never equals a delivered event, so the value is then computed
                // only on first read.
                if (event == storeKey && !isInitialized()) value
            }
        })
        // Stops observing once the owner is destroyed
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) source.lifecycle.removeObserver(this)
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            val current = _value
            // Fast path: once set, the volatile read returns without taking the lock.
            if (current !== UNINITIALIZED_VALUE) {
                return current as T
            }
            return synchronized(lock) {
                val stored = _value
                // Re-check under the lock, because another thread may have stored the value
                // between the first check and acquiring the lock.
                if (stored !== UNINITIALIZED_VALUE) {
                    stored as T
                } else {
                    // initializer becomes null only after _value is set, so the !! holds while
                    // _value is still the sentinel.
                    val computed = initializer!!()
                    _value = computed
                    initializer = null
                    computed
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    /**
     * value is read only when initialized, so toString never triggers the computation.
     */
    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}

/**
 * Marks a lazy value that is not computed yet.
 */
internal object UninitializedValue

/** Shadows the stdlib's internal sentinel of the same name. */
private val UNINITIALIZED_VALUE get() = UninitializedValue
