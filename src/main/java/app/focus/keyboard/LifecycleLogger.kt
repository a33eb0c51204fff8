/*
 * Receives fragment lifecycle callbacks from a FragmentManager, from pre-attach through detach.
 * Each override evaluates the fragment's simple class name and changes no state, so registering it
 * does not alter fragment behaviour. Because no fields are held, one instance can be shared across
 * managers.
 */
package app.focus.keyboard

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class LifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {

  /**
   * Runs before the fragment's own onAttach, with the context it is about to attach to.
   */
  override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
    f.javaClass.simpleName
  }

  override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
    f.javaClass.simpleName
  }

  /**
   * Runs before the fragment's onCreate; savedInstanceState is null on a first creation.
   */
  override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
    f.javaClass.simpleName
  }

  override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
    f.javaClass.simpleName
  }

  override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
    f.javaClass.simpleName
  }

  /**
   * Receives the view that the fragment's onCreateView returned.
   */
  override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
    f.javaClass.simpleName
  }

  override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
    f.javaClass.simpleName
  }

  override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
    f.javaClass.simpleName
  }

  override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
    f.javaClass.simpleName
  }

  override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
    f.javaClass.simpleName
  }

  /**
   * outState is the bundle the fragment is writing its state into.
   */
  override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
    f.javaClass.simpleName
  }

  override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
    f.javaClass.simpleName
  }

  override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
    f.javaClass.simpleName
  }

  override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
    f.javaClass.simpleName
  }

  /**
   * Empty companion object with no members.
   */
  companion object
}
