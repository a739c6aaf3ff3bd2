/*
 * Shows the digest filter rows as simple title-and-subtitle rows, all built from one layout and
 * holder type, and diffed by SubListFilterDigestItemCallback. At bind time the item's variant
 * decides which owner-assigned callback, onClickSort or onClickTimeRange, its row triggers.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.SubListFilterDigestUIData
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView
import javax.inject.Inject

class SubListFilterDigestAdapter @Inject constructor(
        itemCallback: SubListFilterDigestItemCallback
) : ListAdapter<SubListFilterDigestUIData, SimpleItemViewHolder>(itemCallback) {

    // region Callbacks

    var onClickSort: () -> Unit = {}
    /**
     * Both callbacks start as no-op lambdas, and the listeners read these properties only when
     * clicked, so assigning them after binding still works.
     */
    var onClickTimeRange: () -> Unit = {}

    // endregion

    // region Overridden Functions

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemViewHolder {
        val row = LayoutInflater.from(parent.context)
                .inflate(R.layout.filter_simple_item_row_item, parent, false) as FilterSimpleItemView
        return SimpleItemViewHolder(row)
    }

    override fun onBindViewHolder(holder: SimpleItemViewHolder, position: Int) {
        when (val itemData = getItem(position)) {
            is SubListFilterDigestUIData.Sort -> {
                bindSimpleItem(itemData.title, itemData.subTitle, holder)
                // The listener is replaced on every bind, so a recycled row that changed variant
                // drops its old action.
                holder.containerView.setOnClickListener { onClickSort() }
            }
            is SubListFilterDigestUIData.TimeRange -> {
                bindSimpleItem(itemData.title, itemData.subTitle, holder)
                holder.containerView.setOnClickListener { onClickTimeRange() }
            }
        }
    }

    // endregion

    // region Public Functions

    fun getItemData(adapterPosition: Int): SubListFilterDigestUIData? {
        // Guards out-of-range positions such as -1: with two items, positions 0 and 1 return data
        // and 2 returns null.
        return if (adapterPosition in 0 until itemCount) getItem(adapterPosition) else null
    }

    // endregion

    // region Private Functions

    private fun bindSimpleItem(title: String, subtitle: String, holder: SimpleItemViewHolder) {
        holder.bindTitle(title)
        holder.bindSubTitle(subtitle)
    }

    // endregion
}
