/*
 * Tells DiffUtil how the adapter's current rows compare with a candidate list. Current rows are
 * read through the adapter itself, and candidate rows get their types from computeItemType. Rows
 * whose view types differ never match. Rows of equal type other than ITEM always match, and ITEM
 * rows are compared by their items.
 */
package app.adapter.diff

import androidx.recyclerview.widget.DiffUtil

class DiffCallback(val observer: ListObserver<Any?>, val newItems: List<Any?>) :
    DiffUtil.Callback() {

    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        val oldType =
            observer.adapter.getItemViewType(oldPos)
        val newType =
            observer.adapter.computeItemType(newItems, newPos)
        if (oldType != newType) {
            return false
        }
        // For equal types other than ITEM, no item is read, so such rows always count as the same.
        if (newType != BindingAdapter.ViewType.ITEM.typeCode) {
            return true
        }
        val oldItem =
            observer.adapter.getItemAt(observer.adapter.items, oldPos)
        val newItem =
            observer.adapter.getItemAt(newItems, newPos)
        // Compare by id only when both items exist, otherwise fall back to equality
        return observer.adapter.idProvider
            ?.takeIf { oldItem != null && newItem != null }
            ?.let { it(oldItem!!) == it(newItem!!) }
            ?: (oldItem == newItem)
    }

    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        val oldType =
            observer.adapter.getItemViewType(oldPos)
        val newType =
            observer.adapter.computeItemType(newItems, newPos)
        if (oldType != newType) {
            return false
        }
        if (newType != BindingAdapter.ViewType.ITEM.typeCode) {
            return true
        }
        val oldItem =
            observer.adapter.getItemAt(observer.adapter.items, oldPos)
        val newItem =
            observer.adapter.getItemAt(newItems, newPos)
        // Unlike areItemsTheSame, this uses plain equality even when idProvider is set. An item
        // with the same id but changed fields is therefore reported as changed and rebound.
        return oldItem == newItem
    }

    override fun getNewListSize(): Int =
        BindingAdapter.itemCountOf(observer.adapter, newItems)

    override fun getOldListSize(): Int = observer.adapter.getItemCount()
}
