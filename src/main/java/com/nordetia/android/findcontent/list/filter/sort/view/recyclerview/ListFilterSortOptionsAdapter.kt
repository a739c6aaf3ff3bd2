/*
 * Shows the sort options as radio-button rows in a RecyclerView, with list diffs worked out by the
 * injected item callback. Each bound row sends its SortOption to onClickSortOption, which the host
 * assigns.
 */
package com.nordetia.android.findcontent.list.filter.sort.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.list.filter.sort.view.ListFilterSortOptionUIData
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView

import javax.inject.Inject

class ListFilterSortOptionsAdapter @Inject constructor(
    itemCallback: ListFilterSortOrderItemCallback,
    private val inflater: LayoutInflater
) : ListAdapter<ListFilterSortOptionUIData, RadioButtonItemViewHolder>(itemCallback) {

    /**
     * Starts as a no-op, so clicks before a host assigns a handler are ignored. The lambda is read
     * when the click happens, so assigning it after rows are bound still takes effect.
     */
    var onClickSortOption: (SortOption) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RadioButtonItemViewHolder {
        val view = inflater.inflate(R.layout.filter_radio_button_item_row_item, parent, false)
        // The cast assumes the layout's root view is a FilterRadioButtonItemView; any other root
        // throws ClassCastException here.
        return RadioButtonItemViewHolder(view as FilterRadioButtonItemView)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindTitle(item.sortOrder.titleResId)
        holder.bindSelected(item.isSelected)
        // The listener captures the item for this bind; when a recycled holder is bound again, its
        // listener is replaced.
        holder.containerView.setOnClickListener { onClickSortOption.invoke(item.sortOrder) }
    }
}
