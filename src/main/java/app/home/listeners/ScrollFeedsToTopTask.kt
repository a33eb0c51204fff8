package app.home.listeners

import androidx.recyclerview.widget.RecyclerView
import app.binding3.ResourceIds
import com.ixdador.client.fragment.home.HomeFragment

class ScrollFeedsToTopTask(private val owner: HomeFragment.ScrollTarget) : Runnable {

    /**
     * Animated scroll to the first feed, and a no-op when the list view is missing.
     */
    override fun run() {
        (owner.fragment.findCachedViewById(ResourceIds.list_feeds) as RecyclerView?)
            ?.smoothScrollToPosition(0)
    }
}
