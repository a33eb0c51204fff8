/*
 * Smooth-scrolls the home feeds list to the callback's position, doing nothing when the fragment's
 * view is gone.
 */
package app.home.listeners

import androidx.recyclerview.widget.RecyclerView
import app.binding3.ResourceIds

class ScrollFeedsToPositionTask(private val owner: HomeRefreshDoneCallback) :
    Runnable {

    override fun run() {
        owner.fragment.view?.findViewById<RecyclerView>(ResourceIds.list_feeds)
            ?.smoothScrollToPosition(owner.position)
    }
}
