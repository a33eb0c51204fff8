package app.home.listeners

import lib.recycler.RecyclerHolder

class ScrollToPositionListener(private val owner: HomeFeedTarget) : d.n.a.f.a_2 {

    /**
     * The cast throws on a null holder value, and a missing view or layout manager skips the
     * scroll.
     */
    override fun a(position: Int) {
        (owner.fragment.recyclerHolder.value as RecyclerHolder).recyclerView
            ?.layoutManager
            ?.X0(position)
    }
}
