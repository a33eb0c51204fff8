/*
 * Shows or hides the soft keyboard as focus moves inside fragment views, and reports whether the
 * keyboard looks open. When a fragment view is created or started, the handler registers itself as
 * a global focus listener on that view's tree, and each focus change runs through
 * onGlobalFocusChanged. That method shows the keyboard for an EditText that allows soft input on
 * focus and hides it otherwise. When called as a layout listener, onGlobalLayout compares the
 * visible window frame with the root view height and notifies keyboardListeners.
 */
package app.focus.keyboard

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class KeyboardFocusHandler(val activity: AppCompatActivity) : FragmentManager.FragmentLifecycleCallbacks(),
  ViewTreeObserver.OnGlobalFocusChangeListener,
  ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * Resolved on first use, so the activity must already have its context attached by then.
   */
  val inputMethodManager by lazy { activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
  /**
   * Every registered listener is called on each layout pass, and one added twice is called twice.
   */
  val keyboardListeners: ArrayList<Listener> = ArrayList<Listener>()

  override fun onFragmentViewCreated(
    fm: FragmentManager,
    f: Fragment,
    v: View,
    savedInstanceState: Bundle?
  ) {
    v.viewTreeObserver.addOnGlobalFocusChangeListener(this)
    // The new view may already hold focus, so that state is applied at once; if nothing is
    // focused, this passes null and the keyboard is hidden.
    onGlobalFocusChanged(null, v.findFocus())
  }

  override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
    f.view?.viewTreeObserver?.let {
      // Removing first means a tree already registered in onFragmentViewCreated ends up with only
      // one registration.
      it.removeOnGlobalFocusChangeListener(this)
      it.addOnGlobalFocusChangeListener(this)
    }
  }

  override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
    // Stops focus handling while the fragment is stopped; onFragmentStarted registers it again.
    f.view?.viewTreeObserver?.removeOnGlobalFocusChangeListener(this)
  }

  override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
    "onGlobalFocusChanged $newFocus"
    inputMethodManager

    when (newFocus) {
      is EditText -> {
        val editText = newFocus
        when (editText.showSoftInputOnFocus) {
          true -> {
            // Puts the cursor after the last character, so with text "abc" the selection is 3.
            editText.setSelection(editText.text.length)
            showKeyboard(newFocus)
          }

          // A field with showSoftInputOnFocus set to false takes focus without the keyboard.
          false -> hideKeyboard(newFocus)
        }
      }

      else -> hideKeyboard(newFocus)
    }
  }

  /**
   * Treats the keyboard as open when the visible window frame is more than a quarter
   * shorter than the root view, and notifies the listeners accordingly.
   */
  override fun onGlobalLayout() {
    val rootView = activity.window.decorView.rootView
    val rootView2 = activity.window.decorView.rootView.rootView
    val diff = Rect().apply {
      rootView.getWindowVisibleDisplayFrame(this)
    }.let { rect ->
      rootView2.height - (rect.bottom - rect.top)
    }

    // Example: root height 2000 and frame top 0, bottom 1200 give diff 800, above 500, so opened;
    // this fires on every layout, not only on changes.
    when (diff > rootView2.height * 0.25) {
      true -> keyboardListeners.forEach { it.onKeyboardOpened() }
      false -> keyboardListeners.forEach { it.onKeyboardClosed() }
    }
  }

  interface Listener {
    fun onKeyboardOpened()
    fun onKeyboardClosed()
  }

  /**
   * Tries HIDE_NOT_ALWAYS first and retries with HIDE_IMPLICIT_ONLY only when that call returns
   * false; a null view gives a null window token.
   */
  fun hideKeyboard(view: View? = activity.currentFocus) = with(inputMethodManager) {
    if (!hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)) {
      hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
  }

  /**
   * Requests SHOW_IMPLICIT first and falls back to SHOW_FORCED only when the manager returns
   * false.
   */
  fun showKeyboard(view: View) = with(inputMethodManager) {
    if (!showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
      showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }
  }
}
