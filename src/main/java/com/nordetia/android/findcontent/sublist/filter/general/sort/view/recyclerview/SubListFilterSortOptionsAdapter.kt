/*
 * Displays sort options as radio-button rows, each bound from a SubListFilterSortOptionUIData.
 * Taps are reported through a callback that the owner can replace.
 */
package com.nordetia.android.findcontent.sublist.filter.general.sort.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionUIData
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView

import javax.inject.Inject

class SubListFilterSortOptionsAdapter @Inject constructor(
    itemCallback: SubListFilterSortOrderItemCallback,
    private val inflater: LayoutInflater,
) : ListAdapter<SubListFilterSortOptionUIData, RadioButtonItemViewHolder>(itemCallback) {

    /**
     * Defaults to a no-op, so taps do nothing until a handler is assigned. It is read at click
     * time, so reassigning it also affects rows that are already bound.
     */
    var onClickSortOption: (sortOption: SortOption) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        // The cast fails at runtime if the row layout's root view is not a
        // FilterRadioButtonItemView.
        return RadioButtonItemViewHolder(
            inflater.inflate(
                R.layout.filter_radio_button_item_row_item,
                parent,
                false,
            ) as FilterRadioButtonItemView,
        )
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        val uiData = getItem(position)
        holder.bindTitle(uiData.sortOrder.titleResId)
        holder.bindSelected(uiData.isSelected)
        // The listener captures this position's uiData and is replaced on every rebind.
        holder.containerView.setOnClickListener { onClickSortOption(uiData.sortOrder) }
    }
}
