/*
 * Diffs each new list against the adapter's stored items, with move detection, then stores a copy
 * and dispatches the changes. When the adapter was empty it does a full refresh instead.
 */
package app.adapter.diff

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil

class ListObserver<T>(val adapter: BindingAdapter<T>) : Observer<List<T>> {

    override fun onChanged(it: List<T>) {
        val oldItems = adapter.items
        val wasEmpty = oldItems.isEmpty()
        adapter.currentItems = it
        val diffResult = DiffUtil.calculateDiff(DiffCallback(this as ListObserver<Any?>, it), true)
        if (it === adapter.currentItems) {
            // Assigned only after calculateDiff, which reads items as the old list.
            adapter.items = it.toList()
            if (wasEmpty) adapter.notifyDataSetChanged() else diffResult.dispatchUpdatesTo(
                AdapterUpdateCallback(adapter)
            )
        }
    }
}
