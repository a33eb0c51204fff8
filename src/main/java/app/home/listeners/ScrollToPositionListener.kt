/*
 * When a(position) fires, jumps the comments RecyclerView to position without animation, provided
 * the recycler and its layout manager exist.
 */
package app.home.listeners

import com.ixdador.client.fragment.home.FeedDetailsFragment

class ScrollToPositionListener(private val owner: FeedDetailsFragment) : d.n.a.f.a_2 {

    override fun a(position: Int) {
        owner.commentsAdapterFactory.recyclerView
            ?.layoutManager
            ?.scrollToPosition(position)
    }
}
