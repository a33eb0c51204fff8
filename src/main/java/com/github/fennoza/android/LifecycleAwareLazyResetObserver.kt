/*
 * Resets a LifecycleLazy's stored value to UninitializedValue when its owner's lifecycle emits the
 * event held in storeKey. Each of the four handlers checks one event, so only pause, resume, stop
 * or destroy can trigger a reset. Create and start never do.
 */
package com.github.fennoza.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.binding.LifecycleLazy
import app.binding.UninitializedValue

class LifecycleAwareLazyResetObserver(private val lazyHolder: LifecycleLazy<*>) :
  LifecycleObserver {

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private fun onDestroy() {
    with(lazyHolder) {
      // The isInitialized check leaves an already empty holder untouched.
      if (storeKey == Lifecycle.Event.ON_DESTROY && isInitialized())
        _value = UninitializedValue
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  private fun onPause() {
    with(lazyHolder) {
      if (storeKey == Lifecycle.Event.ON_PAUSE && isInitialized())
        _value = UninitializedValue
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  private fun onResume() {
    with(lazyHolder) {
      if (storeKey == Lifecycle.Event.ON_RESUME && isInitialized())
        _value = UninitializedValue
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  private fun onStop() {
    with(lazyHolder) {
      if (storeKey == Lifecycle.Event.ON_STOP && isInitialized())
        _value = UninitializedValue
    }
  }

}
