/*
 * Forwards each ListUpdateCallback event to the matching range notification on the wrapped
 * adapter. Positions pass through unchanged, so they must already be in the adapter's own
 * numbering.
 */
package app.adapter.diff

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListUpdateCallback

class AdapterUpdateCallback(private val adapter: RecyclerView.Adapter<*>) : ListUpdateCallback {

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position, count)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        val msg = "onChanged position:$position count:$count payload:$payload"
        // The payload is passed on so the adapter can bind a partial change; a null payload asks
        // for a full rebind.
        adapter.notifyItemRangeChanged(position, count, payload)
    }
}
