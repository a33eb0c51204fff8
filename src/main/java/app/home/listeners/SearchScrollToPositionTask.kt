/*
 * Scrolls the search results list to the callback's position. It finds the list through the
 * fragment's findViewCache, creating that map if absent, looking up list_feeds, and on a miss
 * searching the view and storing the result.
 */
package app.home.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ResourceIds

class SearchScrollToPositionTask(private val owner: SearchRefreshDoneCallback) :
    Runnable {

    override fun run() {
        val fragment = owner.fragment
        val listFeeds = ResourceIds.list_feeds
        // Look the list up through the fragment's view cache
        if (fragment.findViewCache == null) {
            fragment.findViewCache = HashMap()
        }
        var cached = fragment.findViewCache!![listFeeds] as View?
        if (cached == null) {
            val root = fragment.view
            // With no view, nothing is cached and the scroll is skipped.
            if (root != null) {
                cached = root.findViewById<View>(listFeeds)
                // A null lookup is stored too, so the next run searches the view again.
                fragment.findViewCache!![listFeeds] = cached
            }
        }
        (cached as RecyclerView?)
            ?.smoothScrollToPosition(owner.position)
    }
}
