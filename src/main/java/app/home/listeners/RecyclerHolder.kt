package app.home.listeners

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A PagerSnapHelper that keeps the RecyclerView it is attached to, so that the image viewer can
 * scroll that list to the image it shows.
 */
class RecyclerHolder : PagerSnapHelper() {

    var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
}
