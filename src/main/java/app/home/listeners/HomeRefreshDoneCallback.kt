/*
 * Runs after more home feeds load: clears isLoadingMore, then posts a ScrollFeedsToPositionTask on
 * the feeds list so it scrolls to position.
 */
package app.home.listeners

import androidx.recyclerview.widget.RecyclerView
import app.binding3.ResourceIds

class HomeRefreshDoneCallback(private val owner: HomeRefreshListener, val position: Int) :
    () -> Unit {

    val fragment get() = owner.owner

    override fun invoke() {
        fragment.isLoadingMore.set(false)
        fragment.view?.findViewById<RecyclerView>(ResourceIds.list_feeds)
            ?.post(ScrollFeedsToPositionTask(this))
    }
}
