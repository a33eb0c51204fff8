/*
 * Resets the comment box on the feed details screen: it empties the comment text field, drops
 * focus from the fragment's view, then smooth-scrolls the scroll view so the bottom of its last
 * child comes into view.
 */
package app.home.listeners

import androidx.core.widget.NestedScrollView
import app.binding3.ResourceIds
import com.google.android.material.textfield.TextInputEditText
import com.ixdador.client.fragment.home.FeedDetailsFragment

class ClearCommentInputTask(private val owner: FeedDetailsFragment) : Runnable {

    override fun run() {
        owner.requireView().findViewById<TextInputEditText>(ResourceIds.text_comment)
            .setText("")
        owner.view?.clearFocus()

        owner.view?.findViewById<NestedScrollView>(ResourceIds.scroll_view)
            ?.let {
                // For example, a last child bottom of 2000, padding 16, height 800 and scrollY 900
                // scrolls by 2016 - 1700 = 316 px.
                val lastChild = it.getChildAt(it.childCount - 1)
                // Scroll by the distance left to the bottom of the last child
                it.smoothScrollBy(
                    0,
                    lastChild.bottom +
                            it.paddingBottom -
                            (it.height + it.scrollY)
                )
            }
    }
}
