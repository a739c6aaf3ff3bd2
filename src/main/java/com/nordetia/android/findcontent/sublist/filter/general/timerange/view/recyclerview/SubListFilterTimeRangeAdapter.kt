/*
 * Shows the time range options as radio button rows and reports the tapped row's TimeRange through
 * a callback. ListAdapter diffs each submitted list with the injected item callback. Every bind
 * sets the row's title and checked state and attaches a fresh click listener.
 */
package com.nordetia.android.findcontent.sublist.filter.general.timerange.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeUIData
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

class SubListFilterTimeRangeAdapter @Inject constructor(itemCallback: SubListFilterTimeRangeItemCallback,
                                                        private val inflator: LayoutInflater) : ListAdapter<SubListFilterTimeRangeUIData, RadioButtonItemViewHolder>(itemCallback) {
  /**
   * Starts as a no-op, so taps do nothing until the owner assigns a handler.
   */
  var onClickTimeRange: (TimeRange) -> Unit = {}

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
    // The layout's root must be a FilterRadioButtonItemView or the cast throws; attachToRoot is
    // false because RecyclerView attaches the row itself.
    val itemView = inflator.inflate(R.layout.filter_radio_button_item_row_item, parent, false) as FilterRadioButtonItemView
    return RadioButtonItemViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
    val data = getItem(position)
    bindTimeRangeData(data, holder)
  }

  private fun bindTimeRangeData(timeRangeData: SubListFilterTimeRangeUIData, holder: RadioButtonItemViewHolder) {
    holder.bindTitle(timeRangeData.titleResId)
    holder.bindSelected(timeRangeData.isSelected)

    // Set on every bind so the listener captures the data now in this row, not the data a recycled
    // holder showed before.
    holder.containerView.setOnClickListener {
      onClickTimeRange(timeRangeData.timeRange)
    }
  }

}
