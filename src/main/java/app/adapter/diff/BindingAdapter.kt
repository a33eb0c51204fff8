/*
 * Shows a LiveData list in a RecyclerView through data binding, with an optional header row before
 * the items and an optional footer row after them. viewTypeOf and asItem map adapter positions to
 * view types and list indexes; a header shifts every item index down by one. In circular mode the
 * adapter reports Int.MAX_VALUE rows and wraps positions by the list size. The list is observed
 * from construction and again on attach, and the observer is removed on detach. Each bind sets the
 * shared binding variables first, then the caller's bindingVars, then the item and its click
 * handler.
 */
package app.adapter.diff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.extensions.log
import app.BR

/**
 * RecyclerView Adapter that binds the items of a [LiveData] list through data binding.
 *  - Header, Footer
 *  - Circular item positions
 *  - Click event handling
 */
open class BindingAdapter <T>(

    private val owner: LifecycleOwner,

    @LayoutRes
    private val layoutRes: Int,

    private val liveData: LiveData<out List<T>>,

    private val variableId: Int,

    private val listener: ItemClickListener<T>? = null,

    @LayoutRes
    private val headerLayoutRes: Int? = null,

    private val headerClickListener: View.OnClickListener? = null,

    private val bindingVars: Map<Int, Any?> = emptyMap(),

    @LayoutRes
    private val footerLayoutRes: Int? = null,

    private val footerClickListener: View.OnClickListener? = null,

    internal val idProvider: ((T) -> Long)? = null,

    private val circular: Boolean = false

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes are the view types RecyclerView receives from getItemViewType and later passes
     * back to onCreateViewHolder.
     */
    enum class ViewType(val type: Int){
        HEADER(0), ITEM(1), FOOTER(2);

        /** The same code as [type], the name DiffCallback reads. */
        val typeCode get() = type

        companion object {
            private val map = values().associateBy(ViewType::type)
        }
    }

    interface ItemClickListener<T> { fun onItemClick(item: T) }

    /**
     * Set while the adapter is attached and cleared on detach.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Counts, types, ids and bindings all read this list. It starts empty, so until it is replaced
     * only the header and footer rows are reported.
     */
    internal var items: List<T> = emptyList()
    internal var currentItems: List<T> = items

    inner class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The same observer instance is registered in init and in onAttachedToRecyclerView and removed
     * in onDetachedFromRecyclerView, so it must stay a single stable reference.
     */
    private var listObserver: Observer<List<T>> = ListObserver(this)

    init {
        /**
         * A Fragment owner is reported through a logged Throwable, which carries the stack trace
         * of this construction; observation still goes ahead.
         */
        if (owner is Fragment) Throwable().log(3)
        liveData.observe(owner, listObserver)

        /**
         * Stable ids are turned on only when an idProvider exists, and this runs before any
         * observer is registered on the adapter.
         */
        setHasStableIds(idProvider != null)
    }

    /**
     * Example with a header: position 3 is an item row and maps to items[2]; position 0 is the
     * header and gives null.
     */
    private fun asItem(items: List<T>, position: Int): T? {
        return if (viewTypeOf(items, position) != ViewType.ITEM.type) null
        else {
            if (headerLayoutRes == null) items[position]
            else items[position - 1]
        }
    }

    /**
     * Example: 5 items with both a header and a footer give 7 rows. Circular mode skips this sum
     * and reports Int.MAX_VALUE.
     */
    private fun itemCountOf(items: List<T>): Int {
        if (circular) return Int.MAX_VALUE
        var count = items.size
        if (headerLayoutRes != null) count += 1
        if(footerLayoutRes != null) count += 1
        return count
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        liveData.removeObserver(listObserver)
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    private fun viewTypeOf(items: List<T>, position: Int): Int {
        // With 5 items in circular mode, position 12 becomes index 2. An empty list is not
        // wrapped, which avoids a remainder by zero.
        val index = if (circular && items.isNotEmpty()) position.rem(items.size) else position
        return when {
            headerLayoutRes != null && index == 0 -> ViewType.HEADER.type
            // The footer is the last row of the non-circular count, for example position 6 with 5
            // items, a header and a footer.
            footerLayoutRes != null && index == itemCountOf(items) - 1 -> ViewType.FOOTER.type
            else -> ViewType.ITEM.type
        }
    }

    /** The view type a position of the given list would have; DiffCallback's name for viewTypeOf. */
    internal fun computeItemType(items: List<T>, position: Int): Int = viewTypeOf(items, position)

    /** The item at a position of the given list, or null for a header or footer. */
    internal fun getItemAt(items: List<T>, position: Int): T? = asItem(items, position)

    override fun getItemCount(): Int {
        return itemCountOf(items)
    }

    override fun getItemId(position: Int): Long {
        // Header and footer rows fall back to the default id of RecyclerView.Adapter, which is
        // NO_ID.
        val index = if (circular && items.isNotEmpty()) position.rem(items.size) else position
        if (idProvider == null) return super.getItemId(index)
        return when (getItemViewType(index)) {
            ViewType.ITEM.type -> idProvider.invoke(if (headerLayoutRes == null) items[index] else items[index - 1])
            else -> super.getItemId(index)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewTypeOf(items, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        liveData.observe(owner, listObserver)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever returns BindingViewHolder.
        val viewHolder = (holder as BindingAdapter<T>.BindingViewHolder)

        val index = if (circular && items.isNotEmpty()) position.rem(items.size) else position
        val item: T? = when (getItemViewType(index)) {
            ViewType.ITEM.type -> {
                // A failed lookup is logged and bound as a null item instead of crashing the bind.
                if (headerLayoutRes == null) try { items[index] }
                catch (e: Exception) { e.log(); null }
                else try { items[index - 1] }
                catch (e: Exception) { e.log(); null }
            }
            else -> null
        }

        // Common variables: view holder, context, items and resources
        viewHolder.binding.setVariable(13, viewHolder)
        viewHolder.binding.setVariable(7, viewHolder.binding.root.context)
        viewHolder.binding.setVariable(19, items)
        viewHolder.binding.setVariable(BR.rs, viewHolder.binding.root.context.resources)

        // These are set after the common variables, so an entry with the same id replaces the
        // common value.
        for (bindingVar in bindingVars) viewHolder.binding.setVariable(bindingVar.key, bindingVar.value)

        when (holder.itemViewType) {
            ViewType.HEADER.type -> {
                if (headerClickListener != null) viewHolder.itemView.setOnClickListener { headerClickListener.onClick(it) }
            }
            ViewType.ITEM.type -> {
                viewHolder.binding.setVariable(variableId, item)
                if (listener != null) viewHolder.itemView.setOnClickListener(ItemClickHandler(listener, viewHolder, item))
            }
            ViewType.FOOTER.type -> {
                if (footerClickListener != null) {
                    viewHolder.itemView.setOnClickListener { footerClickListener.onClick(it) }
                }
            }
        }

        // Applies the bindings now, so the row shows the new item before it is measured and drawn.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = when (viewType) {
            // The non-null assertions hold because viewTypeOf only returns HEADER or FOOTER when
            // the matching layout is set.
            ViewType.HEADER.type -> headerLayoutRes!!
            ViewType.FOOTER.type -> footerLayoutRes!!
            else -> layoutRes
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
        // Gives LiveData used inside the row layouts a lifecycle, so their values update while the
        // owner is active.
        binding.lifecycleOwner = owner
        return BindingViewHolder(binding)
    }

    companion object {

        /**
         * Wraps a receiver-style block as an ItemClickListener; the clicked item becomes the
         * block's receiver.
         */
        fun <T> toClickListener(block: T.() -> Unit): ItemClickListener<T>
                = ClickListenerAdapter(block)

        /** The same for a handler that takes the item as its parameter. */
        fun <T> itemClickListener(block: (T) -> Unit): ItemClickListener<T>
                = ClickListenerAdapter(block)

        private class ClickListenerAdapter<T>(private val block: T.() -> Unit)
            : ItemClickListener<T> { override fun onItemClick(item: T) { item.block() } }

        /**
         * Exposes the private row count for any list, with the same header, footer and circular
         * rules.
         */
        fun <T> itemCountOf(adapter: BindingAdapter<T>, items: List<T>): Int {
            return adapter.itemCountOf(items)
        }
    }
}
