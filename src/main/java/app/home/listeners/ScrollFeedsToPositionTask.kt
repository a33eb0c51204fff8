package app.home.listeners

import androidx.recyclerview.widget.RecyclerView
import app.binding3.ResourceIds

class ScrollFeedsToPositionTask(private val owner: HomeRefreshDoneCallback) :
    Runnable {

    /**
     * Scrolls to the first appended feed, whose index is the list size before loading.
     */
    override fun run() {
        (owner.fragment.findCachedViewById(ResourceIds.list_feeds) as RecyclerView?)
            ?.smoothScrollToPosition(owner.position)
    }
}
