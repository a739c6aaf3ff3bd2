/*
 * Renders sort options as radio-button rows. ListAdapter diffs each submitted list using the
 * injected item callback. Each row shows its option's title and selected state, and a tap hands
 * the row's SortOption to onClickSortOption.
 */
package com.nordetia.android.legacy.findcontent.list.filter.sort.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.list.filter.sort.view.ListFilterSortOptionUIData
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class ListFilterSortOptionsAdapter @Inject constructor(
    itemCallback: ListFilterSortOrderItemCallback
) : ListAdapter<ListFilterSortOptionUIData, RadioButtonItemViewHolder>(itemCallback) {
    /**
     * Defaults to a no-op, so taps do nothing until the owner assigns a handler.
     */
    var onClickSortOption: (SortOption) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        // The cast throws if the inflated layout's root is not a FilterRadioButtonItemView.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.filter_radio_button_item_row_item, parent, false)
                as FilterRadioButtonItemView
        return RadioButtonItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindTitle(item.sortOrder.titleResId)
        holder.bindSelected(item.isSelected)
        // The listener is reset on every bind, so a recycled holder reports the option it shows
        // now rather than one it showed earlier.
        holder.containerView.setOnClickListener {
            onClickSortOption(item.sortOrder)
        }
    }
}
