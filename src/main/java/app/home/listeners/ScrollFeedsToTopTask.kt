/*
 * Smooth-scrolls the HomeFragment's feeds list back to position 0, doing nothing when the view or
 * list is absent.
 */
package app.home.listeners

import androidx.recyclerview.widget.RecyclerView
import app.binding3.ResourceIds
import com.ixdador.client.fragment.home.HomeFragment

class ScrollFeedsToTopTask(private val owner: HomeFragment) : Runnable {

    override fun run() {
        owner.view?.findViewById<RecyclerView>(ResourceIds.list_feeds)
            ?.smoothScrollToPosition(0)
    }
}
