/*
 * Passes the item captured when the handler was built to an ItemClickListener on each click; that
 * item must be non-null.
 */
package app.adapter.diff

import android.view.View

class ItemClickHandler<T>(
    private val listener: BindingAdapter.ItemClickListener<T>,
    holder: BindingAdapter<T>.BindingViewHolder?,
    item: T?
) : View.OnClickListener {

    private val item: T? = item

    override fun onClick(view: View) {
        listener.onItemClick(item!!)
    }
}
