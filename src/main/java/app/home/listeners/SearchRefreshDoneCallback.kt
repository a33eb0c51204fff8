/*
 * Ends a search load-more: clears loadingFlag, then posts a SearchScrollToPositionTask on the
 * fragment's view to scroll to position.
 */
package app.home.listeners

class SearchRefreshDoneCallback(private val owner: SearchRefreshListener, val position: Int) : () -> Unit {

    val fragment get() = owner.owner

    override fun invoke() {
        fragment.loadingFlag.set(false)
        fragment.view?.post(
            SearchScrollToPositionTask(
                this
            )
        )
    }
}
