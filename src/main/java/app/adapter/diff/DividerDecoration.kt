/*
 * Draws a divider below each attached child of the RecyclerView and, unless skipFirst is true,
 * another at the top of the first attached child. With skipLast true the last attached child gets
 * no divider below. For example, 4 children with skipLast true give lastIndex 2, so dividers go
 * under children 0 to 2. With no children, lastIndex is -1 and the loop does not run. Because only
 * attached children are visited, "first" means the first visible row, not adapter position 0.
 */
package app.adapter.diff

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(
    private val skipLast: Boolean?,
    recyclerView: RecyclerView,
    private val divider: Drawable,
    private val skipFirst: Boolean?
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lastIndex = parent.childCount - (1 + (if(skipLast == true) 1 else 0))
        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.width - parent.paddingRight

        for(i in 0..lastIndex){
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val paddingTop = child.bottom + params.bottomMargin
            val paddingBottom = paddingTop + divider.intrinsicHeight

            if(i == 0 && skipFirst != true){
                divider.setBounds(paddingLeft, child.top, paddingRight, child.top + divider.intrinsicHeight)
                divider.draw(canvas)
            }

            divider.setBounds(paddingLeft, paddingTop, paddingRight, paddingBottom)
            divider.draw(canvas)
        }
    }

}
