package app.adapter.diff

import p.r.p_2

class RefreshRunnable(private val target: p_2<in Void>) : Runnable {

    override fun run() {
        // null is the only value a Void target can take, so this only signals.
        target.k(null)
    }

}
