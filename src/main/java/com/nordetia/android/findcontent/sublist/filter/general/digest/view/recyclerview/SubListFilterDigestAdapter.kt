/*
 * Inflates a simple filter item view for each digest row, writes the row's title and subtitle into
 * it, and sends a tap to the callback that matches the row's kind. Each click listener reads its
 * callback property when the tap happens, not when the row is bound. So the callbacks can be
 * assigned after the rows are bound. List diffing is handed to the item callback passed to the
 * base class.
 */
package com.nordetia.android.findcontent.sublist.filter.general.digest.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.findcontent.sublist.filter.general.digest.view.SubListFilterDigestUIData
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemView
import javax.inject.Inject

class SubListFilterDigestAdapter @Inject constructor(
    itemCallback: SubListFilterDigestItemCallback,
    private val inflator: LayoutInflater) : ListAdapter<SubListFilterDigestUIData, SimpleItemViewHolder>(itemCallback) {

    var onClickSort: () -> Unit = {}
    var onClickTimeRange: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemViewHolder {
        // The cast needs the layout's root view to be a FilterSimpleItemView.
        val view = inflator.inflate(R.layout.filter_simple_item_row_item, parent, false) as FilterSimpleItemView
        return SimpleItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: SimpleItemViewHolder, position: Int) {
        val item = getItem(position)

        if (item is SubListFilterDigestUIData.Sort) {
            bindSimpleItem(item.title, item.subTitle, holder)
            // The listener is set again on every bind because a recycled holder may last have
            // shown the other kind of row.
            holder.containerView.setOnClickListener { onClickSort() }
        } else if (item is SubListFilterDigestUIData.TimeRange) {
            bindSimpleItem(item.title, item.subTitle, holder)
            holder.containerView.setOnClickListener { onClickTimeRange() }
        }
    }

    fun getItemData(adapterPosition: Int): SubListFilterDigestUIData? {
        val count = itemCount
        // Returns null instead of indexing out of range, for example for -1 or for position 2 in a
        // two-row list.
        return if (adapterPosition < 0 || count <= adapterPosition) return null
        else getItem(adapterPosition)
    }

    private fun bindSimpleItem(title: String, subtitle: String, holder: SimpleItemViewHolder) {
        holder.bindTitle(title)
        holder.bindSubTitle(subtitle)
    }
}
