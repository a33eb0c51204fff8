package app.home.listeners

class SearchRefreshDoneCallback(private val owner: SearchRefreshListener, val position: Int) : () -> Unit {

    val fragment get() = owner.owner.fragment

    override fun invoke() {
        fragment.loadingMore.g(false)
        // The scroll is posted, and it is skipped entirely when the fragment has no view.
        fragment.view?.post(
            SearchScrollToPositionTask(
                this
            )
        )
    }
}
