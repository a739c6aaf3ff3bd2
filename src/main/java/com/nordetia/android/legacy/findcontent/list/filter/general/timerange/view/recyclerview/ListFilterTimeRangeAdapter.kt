/*
 * Shows the time range options as radio button rows, one per ListFilterTimeRangeUIData, with each
 * row's title and selected state. ListAdapter diffs every new list through the injected item
 * callback, so only changed rows rebind. A tap on a row passes that row's TimeRange to
 * onClickTimeRange. The host sets that callback, and until it does, taps do nothing.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeUIData
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class ListFilterTimeRangeAdapter @Inject constructor(
    itemCallback: ListFilterTimeRangeItemCallback
) : ListAdapter<ListFilterTimeRangeUIData, RadioButtonItemViewHolder>(itemCallback) {

    var onClickTimeRange: (TimeRange) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        // The layout root must be a FilterRadioButtonItemView or this cast throws. attachToRoot is
        // false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.filter_radio_button_item_row_item, parent, false) as FilterRadioButtonItemView
        return RadioButtonItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        val item = getItem(position)
        bindTimeRangeData(item, holder)
    }

    private fun bindTimeRangeData(
        item: ListFilterTimeRangeUIData,
        holder: RadioButtonItemViewHolder
    ) {
        with(holder) {
            bindTitle(item.titleResId)
            bindSelected(item.isSelected)
            // The listener is set again on every bind, so a recycled holder reports the item bound
            // to it now and not the one it first showed.
            this.containerView.setOnClickListener {
                onClickTimeRange(item.timeRange)
            }
        }
    }
}
