/*
 * Shows sort options as radio-button rows in a RecyclerView and uses the injected item callback to
 * diff list updates. Each row is inflated as a FilterRadioButtonItemView and bound with the
 * option's title and selected state. Clicking a row passes that row's sort order to
 * onClickSortOption, which the owner must assign.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionUIData
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

/**
 * The ListAdapter that shows [SubListFilterSortOptionUIData] items as radio button rows
 */
class SubListFilterSortOptionsAdapter @Inject constructor(itemCallback: SubListFilterSortOrderItemCallback) :
    ListAdapter<SubListFilterSortOptionUIData, RadioButtonItemViewHolder>(itemCallback) {

    /**
     * Defaults to a no-op, so row clicks are silently dropped until an owner assigns a handler.
     */
    var onClickSortOption: (sortOption: SortOption) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        // The cast throws ClassCastException if the layout root is not a
        // FilterRadioButtonItemView, and attachToRoot is false because RecyclerView attaches the
        // row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.filter_radio_button_item_row_item,
                parent,
                false
            ) as FilterRadioButtonItemView

        return RadioButtonItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        val sortOptionUIData = getItem(position)

        holder.bindTitle(sortOptionUIData.sortOrder.titleResId)
        holder.bindSelected(sortOptionUIData.isSelected)

        // The listener is replaced on every bind and captures the item read at bind time, so a
        // recycled row reports its current option.
        holder.containerView.setOnClickListener {
            onClickSortOption(sortOptionUIData.sortOrder)
        }
    }
}
