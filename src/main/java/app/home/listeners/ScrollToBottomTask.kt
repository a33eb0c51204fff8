/*
 * Posted by FeedDetailsRefreshCallback, this fully scrolls the feed details scroll view downward
 * and is skipped when the fragment has no view.
 */
package app.home.listeners

import androidx.core.widget.NestedScrollView
import app.binding3.ResourceIds

class ScrollToBottomTask(private val owner: FeedDetailsRefreshCallback) :
    Runnable {

    override fun run() {
        // 130 is View.FOCUS_DOWN
        owner.fragment.view?.findViewById<NestedScrollView>(ResourceIds.scroll_view)
            ?.fullScroll(
                130
            )
    }
}
