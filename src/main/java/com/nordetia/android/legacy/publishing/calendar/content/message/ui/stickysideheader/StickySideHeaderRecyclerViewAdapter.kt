/*
 * Paged adapter that acts as its own sticky side header source. It keeps the RecyclerView it is
 * attached to, reports emptiness through a callback whenever the count is read, and derives stable
 * ids from item hash codes.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader

import android.view.View
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.legacy.media.medialoader.ImageLoader

abstract class StickySideHeaderRecyclerViewAdapter<VH : RecyclerView.ViewHolder, Item : Any>(
    diffCallback: DiffUtil.ItemCallback<Item>
) : PagedListAdapter<Item, VH>(diffCallback), StickableSideHeader<VH> {

    lateinit var imageLoader: ImageLoader

    lateinit var recyclerView: RecyclerView

    var isEmpty: (Boolean) -> Unit = {}

    init {
        setHasStableIds(true)
    }

    override fun getAdapterCount(): Int = itemCount

    /**
     * Each read of the count, including through getAdapterCount and hasItems, calls isEmpty, so
     * the callback fires often.
     */
    override fun getItemCount(): Int = super.getItemCount().also {
        isEmpty(it == 0)
    }

    /**
     * An unloaded placeholder gives 0, and items with equal hash codes share an id.
     */
    override fun getItemId(position: Int): Long = if (hasItems()) getItem(position)?.hashCode()?.toLong() ?: 0 else INVALID_ITEM_ID

    private fun hasItems() = itemCount > 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Needs onAttachedToRecyclerView to have run first, since recyclerView is lateinit.
     */
    override fun isItemViewStickable(itemView: View): Boolean =
        when (recyclerView.findContainingViewHolder(itemView)?.bindingAdapter) {
            is StickySideHeaderRecyclerViewAdapter<*, *> -> true
            else -> false
        }

    fun isLastPosition(position: Int): Boolean = itemCount - 1 == position
}
