/*
 * Completion callback for comment loading that clears the fragment's isImagesRefreshing flag and
 * posts a ScrollToBottomTask onto the fragment's view.
 */
package app.home.listeners

import com.ixdador.client.fragment.home.FeedDetailsFragment

class FeedDetailsRefreshCallback(private val owner: FeedDetailsRefreshListener) :
    () -> Unit {

    val fragment: FeedDetailsFragment
        get() = owner.owner

    override fun invoke() {
        fragment.isImagesRefreshing.set(false)
        fragment.view?.post(ScrollToBottomTask(this))
    }
}
