/*
 * Global layout listener that calls listener whenever the measured width changes to a new positive
 * size. It removes itself on the first pass whose width matches the last reported one.
 */
package app.layout

import android.view.View
import android.view.ViewTreeObserver

class WidthChangeListener(private val  view: View, private val listener: (View) -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    private var lastWidth : Int? = null
    override fun onGlobalLayout() {
        lastWidth?.let {
            if(it == view.measuredWidth) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this@WidthChangeListener)
                return
            }
        }
        // Both dimensions must be positive, not only the width that is tracked.
        if(view.measuredWidth > 0 && view.measuredHeight > 0) {
            if(lastWidth == null || lastWidth != view.measuredWidth) {
                lastWidth = view.measuredWidth
                listener(view)
            }
        }
    }
}
