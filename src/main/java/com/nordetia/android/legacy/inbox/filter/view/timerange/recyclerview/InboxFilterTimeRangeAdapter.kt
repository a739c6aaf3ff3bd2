/*
 * Shows the inbox filter's time-range list, which has three kinds of row: radio rows for preset
 * time ranges, a text-input row for a custom date range, and dividers. getItemViewType maps each
 * sealed UI-data subtype to a view type. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder casts the item back to its subtype and binds it. Row clicks go out through the
 * two callback properties. These default to no-ops, so a caller must assign them before clicks
 * have any effect. List updates are diffed by the injected item callback.
 */
package com.nordetia.android.legacy.inbox.filter.view.timerange.recyclerview

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.TextInputItemViewHolder
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.inbox.filter.view.timerange.InboxFilterTimeRangeUIData
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import com.nordetia.android.legacy.views.filter.textinput.FilterTextInputItemView
import javax.inject.Inject

/**
 * These ids only need to be distinct, because getItemViewType produces them and onCreateViewHolder
 * reads them back.
 */
private const val TYPE_TIME_RANGE_ITEM = 0
private const val TYPE_DIVIDER = 1
private const val TYPE_DATE_RANGE_ITEM = 2

class InboxFilterTimeRangeAdapter @Inject constructor(
    itemCallback: InboxFilterTimeRangeItemCallback,
) : ListAdapter<InboxFilterTimeRangeUIData, RecyclerView.ViewHolder>(itemCallback) {

    var onClickTimeRange: (timeRange: TimeRangeFilter) -> Unit = {}
    var onClickDateRange: (dateRange: DateRange) -> Unit = {}
    var activity: Activity? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The else branch takes TYPE_DIVIDER and any other value, so an unknown type gets a
        // divider rather than an exception.
        return when (viewType) {
            TYPE_TIME_RANGE_ITEM -> {
                val itemView = inflater.inflate(
                    R.layout.filter_radio_button_item_row_item,
                    parent,
                    false,
                ) as FilterRadioButtonItemView

                RadioButtonItemViewHolder(itemView)
            }
            TYPE_DATE_RANGE_ITEM -> {
                val itemView = inflater.inflate(
                    R.layout.filter_text_input_row_item,
                    parent,
                    false,
                ) as FilterTextInputItemView

                TextInputItemViewHolder(itemView)
            }
            else -> {
                val itemView = inflater.inflate(R.layout.divider, parent, false)

                DividerViewHolder(itemView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is exhaustive over the sealed class, so adding a new subtype will not compile
        // until it is mapped to a view type here.
        return when (getItem(position)) {
            is InboxFilterTimeRangeUIData.TimeRangeData -> TYPE_TIME_RANGE_ITEM
            is InboxFilterTimeRangeUIData.DateRangeData -> TYPE_DATE_RANGE_ITEM
            is InboxFilterTimeRangeUIData.Divider -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created from the same position's view type, so these casts hold. A
        // DividerViewHolder matches neither branch and gets nothing bound.
        if (holder is RadioButtonItemViewHolder) {
            bindTimeRangeData(getItem(position) as InboxFilterTimeRangeUIData.TimeRangeData, holder)
        } else if (holder is TextInputItemViewHolder) {
            bindDateRangeData(getItem(position) as InboxFilterTimeRangeUIData.DateRangeData, holder)
        }
    }

    private fun bindTimeRangeData(
        item: InboxFilterTimeRangeUIData.TimeRangeData,
        holder: RadioButtonItemViewHolder,
    ) {
        holder.bindTitle(item.timeRange.titleResId)
        holder.bindSelected(item.isSelected)
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows, not an earlier one.
        holder.containerView.setOnClickListener { onClickTimeRange(item.timeRange) }
    }

    private fun bindDateRangeData(
        item: InboxFilterTimeRangeUIData.DateRangeData,
        holder: TextInputItemViewHolder,
    ) {
        // The title is fixed for this row. Only its content text, enabled state and end icon come
        // from the item.
        holder.setTitleText(R.string.selected_dates)
        holder.setContentText(item.text)
        holder.setEnabled(item.isEnabled)
        holder.setEndIcon(item.endIconRes)
        holder.containerView.setOnClickListener { onClickDateRange(item.dateRange) }
    }
}
