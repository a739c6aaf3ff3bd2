/*
 * Displays the digest filter list. The ListAdapter diffs ListFilterDigestUIData lists through the
 * injected item callback, getItemViewType maps each item to one of three view types,
 * onCreateViewHolder inflates the matching row, and the bind methods fill in titles and wire up
 * clicks. Taps on category and time-range rows go through two mutable callback properties, which
 * default to doing nothing, while each header carries its own bulk-action callback.
 */
package com.nordetia.android.findcontent.list.filter.general.digest.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.findcontent.list.filter.general.digest.view.ListFilterDigestUIData
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemView

import javax.inject.Inject

/**
 * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder,
 * where any code other than 0 or 1 yields a divider row.
 */
private const val TYPE_SIMPLE_ITEM = 0
private const val TYPE_HEADER_ITEM = 1
private const val TYPE_DIVIDER = 2

class ListFilterDigestAdapter @Inject constructor(
    itemCallback: ListFilterDigestItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<ListFilterDigestUIData, RecyclerView.ViewHolder>(itemCallback){

    /**
     * These properties are read when a row is tapped, not when it is bound, because the click
     * listeners call them; reassigning them later still affects rows already on screen.
     */
    var onClickTimeRange: () -> Unit = {}
    var onClickCategory: (category: CategoryDTO) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SIMPLE_ITEM -> {
                val view = inflator.inflate(R.layout.filter_simple_item_row_item, parent, false) as FilterSimpleItemView

                SimpleItemViewHolder(view)
            }
            TYPE_HEADER_ITEM -> {
                val view = inflator.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView

                HeaderItemViewHolder(view)
            }
            else -> {
                DividerViewHolder(inflator.inflate(R.layout.divider, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type decides the branch, so a divider holder matches neither branch and gets
        // nothing bound. Only Category and TimeRange are handled in the simple branch because they
        // are the only items that getItemViewType maps to TYPE_SIMPLE_ITEM.
        if (holder is SimpleItemViewHolder) {
            when (val listItem = getItem(position)) {
                is ListFilterDigestUIData.Category -> {
                    val title = listItem.title
                    val subTitle = listItem.subTitle
                    bindSimpleItem(title, subTitle, holder)

                    // The listener is replaced on every bind, so a recycled row reports the item
                    // now at its position rather than the earlier one.
                    holder.containerView.setOnClickListener {
                        onClickCategory(listItem.data)
                    }
                }
                is ListFilterDigestUIData.TimeRange -> {
                    val title = listItem.title
                    val subTitle = listItem.subTitle
                    bindSimpleItem(title, subTitle, holder)

                    holder.containerView.setOnClickListener {
                        onClickTimeRange()
                    }
                }
            }
        } else if (holder is HeaderItemViewHolder) {
            // This cast holds because a HeaderItemViewHolder is only created for TYPE_HEADER_ITEM,
            // which getItemViewType returns only for Header items.
            val header = getItem(position) as ListFilterDigestUIData.Header

            val title = header.title
            val bulkModeData = header.bulkModeData

            bindHeaderItem(title, bulkModeData, holder)
            holder.bindTitleStyle(R.style.Subtitle2, R.color.neutral_600)
        }
    }

    /**
     * Empty payloads fall back to the full bind; a non-empty payload rebinds a header's title and
     * bulk action, and other holder types are left as they were.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial update: the header's title and bulk action are rebound
            when (holder) {
                is HeaderItemViewHolder -> {
                    // Only the first CategoryHeaderData is used and any other payload objects are
                    // ignored; if none is present, the holder keeps what it showed.
                    val data = payloads.firstOrNull { it is ListFilterDigestChangePayload.CategoryHeaderData } as ListFilterDigestChangePayload.CategoryHeaderData?

                    data?.let {
                        holder.bindTitle(it.data.title)
                        val onClickBulkAction = it.data.bulkModeData.onClickBulkAction
                        holder.containerView.setBulkMode(it.data.bulkModeData.bulkActionTitle, View.OnClickListener { onClickBulkAction() })
                    }
                }
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return when(val item = getItem(position)){
            is ListFilterDigestUIData.Divider -> TYPE_DIVIDER
            is ListFilterDigestUIData.Header -> TYPE_HEADER_ITEM
            else -> TYPE_SIMPLE_ITEM
        }
    }

    /**
     * This is a bounds-checked lookup: with five items, position 5 or -1
     * (RecyclerView.NO_POSITION) returns null instead of letting getItem throw.
     */
    fun getItemData(adapterPosition: Int): ListFilterDigestUIData? {
        return if ((adapterPosition < 0) || (itemCount <= adapterPosition)) {
            null
        } else {
            getItem(adapterPosition)
        }
    }

    private fun bindSimpleItem(title: String, subtitle: String, holder: SimpleItemViewHolder) {
        holder.bindTitle(title)
        holder.bindSubTitle(subtitle)
    }

    private fun bindHeaderItem(title: String, bulkModeData: ListFilterDigestUIData.BulkModeData, holder: HeaderItemViewHolder) {
        holder.bindTitle(title)
        // The callback is wrapped in a View.OnClickListener, so the header runs the callback from
        // its latest full or partial bind.
        val onClickBulkAction = bulkModeData.onClickBulkAction
        holder.containerView.setBulkMode(bulkModeData.bulkActionTitle, View.OnClickListener { onClickBulkAction() })
    }
}
