package app.home.listeners

import androidx.core.widget.NestedScrollView
import app.binding3.ResourceIds
import com.google.android.material.textfield.TextInputEditText

class ClearCommentInputTask(private val owner: SearchFeedTarget) : Runnable {

    override fun run() {
        (owner.fragment.findCachedViewById(ResourceIds.text_comment) as TextInputEditText)
            .setText("")
        owner.fragment.view?.clearFocus()

        (owner.fragment.findCachedViewById(ResourceIds.scroll_view) as NestedScrollView?)
            ?.let {
                // This assumes at least one child. For example, a last child bottom of 2000,
                // padding 20, height 800 and scrollY 900 gives a scroll of 320 to reach the end.
                val lastChild = it.getChildAt(it.childCount - 1)
                // Scroll by the distance left to the bottom of the last child
                it.B(
                    0,
                    lastChild.bottom +
                            it.paddingBottom -
                            (it.height + it.scrollY)
                )
            }
    }
}
