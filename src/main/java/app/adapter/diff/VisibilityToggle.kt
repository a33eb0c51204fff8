package app.adapter.diff

import android.view.View
import app.focus.keyboard.KeyboardFocusHandler

/**
 * Hides a view while the keyboard is open and shows it again after the keyboard closes. Showing is
 * posted to the view's queue, so it runs after the work currently being handled.
 */
class VisibilityToggle(private val view: View) : KeyboardFocusHandler.Listener {

    override fun onKeyboardOpened() {
        view.visibility = View.GONE
    }

    override fun onKeyboardClosed() {
        view.post {
            view.visibility = View.VISIBLE
        }
    }

}
