/*
 * Open base fragment in which each lifecycle override reads the runtime class name, so the name is
 * that of the concrete subclass. Most overrides then call the superclass. onViewCreated,
 * onSaveInstanceState, onActivityResult and onRequestPermissionsResult do not. onCreateContextMenu
 * hands the menu to the hosting activity instead. onDestroyView finishes the base teardown and
 * then calls the open onViewDestroyed hook, which subclasses can use for view cleanup.
 */
package app.focus.keyboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Base fragment whose lifecycle callbacks look up the concrete class name on each call.
 */
open class LoggingFragment : Fragment() {

  override fun onAttach(context: Context) {
    // javaClass resolves at runtime, so a subclass gets its own simple name here.
    javaClass.simpleName
    super.onAttach(context)
  }

  override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
    javaClass.simpleName
    super.onInflate(context, attrs, savedInstanceState)
  }

  override fun onDetach() {
    javaClass.simpleName
    super.onDetach()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    javaClass.simpleName
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
   javaClass.simpleName
   // With the no-argument Fragment constructor used by this class, the base call returns null, so
   // subclasses must create their own view.
   return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    javaClass.simpleName
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    javaClass.simpleName
    super.onViewStateRestored(savedInstanceState)
  }

  override fun onStart() {
    javaClass.simpleName
    super.onStart()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    javaClass.simpleName
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    javaClass.simpleName
    super.onActivityCreated(savedInstanceState)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    "${javaClass.simpleName}: onActivityResult $requestCode $resultCode $data"
  }

  override fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
    javaClass.simpleName
    // requireActivity throws if the fragment is not attached to an activity.
    requireActivity().onCreateContextMenu(menu, view, menuInfo)
  }

  override fun onPause() {
    javaClass.simpleName
    super.onPause()
  }

  override fun onResume() {
    javaClass.simpleName
    super.onResume()
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
    javaClass.simpleName
  }

  override fun onStop() {
    javaClass.simpleName
    super.onStop()
  }

  override fun onDestroyView() {
    javaClass.simpleName
    super.onDestroyView()
    // Called after super so that subclasses see a view that has already been torn down.
    onViewDestroyed()
  }

  override fun onDestroy() {
    javaClass.simpleName
    super.onDestroy()
  }

  /**
   * Empty by default; override it to release references to views.
   */
  open fun onViewDestroyed() {
  }

  /**
   * Empty companion object with no members.
   */
  companion object
}
