/*
 * On ON_CREATE, reads the holder's value if needed, then removes itself from the owner's lifecycle
 * so it acts only once.
 */
package com.github.fennoza.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import app.binding.LifecycleLazy

class LifecycleAwareLazyCreateObserver(private val lazyHolder: LifecycleLazy<*>) :
  LifecycleObserver {

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  private fun onCreate() {
    // Reads only when isSafe holds and no value is stored yet.
    if (lazyHolder.isSafe && !lazyHolder.isInitialized())
      lazyHolder.value
    (lazyHolder.owner.lifecycle as LifecycleRegistry).removeObserver(this)
  }

}
