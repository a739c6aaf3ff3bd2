/*
 * Shows the time-range options as radio-button rows in a RecyclerView and uses the injected item
 * callback to work out what changed between submitted lists. Each row shows its item's title and
 * selected state. Tapping a row passes that row's TimeRange to onClickTimeRange, which the owner
 * must assign before taps do anything.
 */
package com.nordetia.android.findcontent.list.filter.general.timerange.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeUIData
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class ListFilterTimeRangeAdapter @Inject constructor(
    itemCallback: ListFilterTimeRangeItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<ListFilterTimeRangeUIData, RadioButtonItemViewHolder>(itemCallback) {
    // no-op until a click handler is assigned
    var onClickTimeRange: (TimeRange) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        // The row is inflated with attachToRoot set to false because RecyclerView attaches it. The
        // cast throws if the layout's root is not a FilterRadioButtonItemView.
        val view = inflator.inflate(
            R.layout.filter_radio_button_item_row_item,
            parent,
            false
        ) as FilterRadioButtonItemView
        return RadioButtonItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        val item = getItem(position)
        bindTimeRangeData(item, holder)
    }

    private fun bindTimeRangeData(
        data: ListFilterTimeRangeUIData,
        holder: RadioButtonItemViewHolder
    ) {
        holder.bindTitle(data.titleResId)
        holder.bindSelected(data.isSelected)
        // The listener is set again on every bind, so a recycled holder reports the time range of
        // the item it now shows. It reads onClickTimeRange when the tap happens, so a handler
        // assigned after binding is still called.
        holder.containerView.setOnClickListener {
            onClickTimeRange.invoke(data.timeRange)
        }
    }
}
