/*
 * Shows time range choices as radio button rows and reports the time range of a tapped row through
 * a settable callback. ListAdapter diffs each submitted list with the injected item callback. Each
 * bind sets a row's title, selection and click handler.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeUIData
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView

import javax.inject.Inject

class SubListFilterTimeRangeAdapter
@Inject constructor(itemCallback: SubListFilterTimeRangeItemCallback) :
  ListAdapter<SubListFilterTimeRangeUIData, RadioButtonItemViewHolder>(itemCallback) {

  // Defaults to a no-op. Row listeners read this property at click time, so a handler assigned
  // after binding still receives taps.
  var onClickTimeRange: (timeRange: TimeRange) -> Unit = {}

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
    val view =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.filter_radio_button_item_row_item, parent, false)
    // The cast requires the root view of the layout to be a FilterRadioButtonItemView.
    return RadioButtonItemViewHolder(view as FilterRadioButtonItemView)
  }

  override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
    val item = getItem(position)
    bindTimeRangeData(item, holder)
  }

  private fun bindTimeRangeData(
      uiData: SubListFilterTimeRangeUIData,
      holder: RadioButtonItemViewHolder
  ) {
    holder.bindTitle(uiData.titleResId)
    holder.bindSelected(uiData.isSelected)
    // The listener is set again on every bind, so a recycled holder reports the time range of the
    // item it now shows.
    holder.containerView.setOnClickListener { onClickTimeRange(uiData.timeRange) }
  }
}
