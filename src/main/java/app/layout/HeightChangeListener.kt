/*
 * Global layout listener that calls listener whenever the view's measured height changes to a new
 * positive size. It removes itself on the first pass whose height equals the last reported one.
 */
package app.layout

import android.view.View
import android.view.ViewTreeObserver

class HeightChangeListener(private val  view: View, val listener: (View) -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    private var lastHeight : Int? = null
    override fun onGlobalLayout() {
        // After a first report, an unchanged height ends observation, so later changes are not
        // reported.
        lastHeight?.let {
            if(it == view.measuredHeight) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this@HeightChangeListener)
                return
            }
        }
        // Passes with a zero width or height, such as before the first measure, are ignored.
        if(view.measuredWidth > 0 && view.measuredHeight > 0) {
            if(lastHeight == null || lastHeight != view.measuredHeight) {
                lastHeight = view.measuredHeight
                listener(view)
            }
        }
    }
}
