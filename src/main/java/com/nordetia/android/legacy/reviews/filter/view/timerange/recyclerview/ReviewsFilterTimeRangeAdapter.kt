/*
 * Shows the reviews filter's time-range choices in a RecyclerView. Each
 * ReviewsFilterTimeRangeUIData subtype maps to a view type, and that type picks the inflated row
 * and its holder. Binding wires each row's click to one of the two callback properties. The list
 * is diffed through the injected item callback, so callers submit whole new lists rather than
 * changing items in place.
 */
package com.nordetia.android.legacy.reviews.filter.view.timerange.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.TextInputItemViewHolder
import com.nordetia.android.legacy.common.time.DateRange
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.reviews.filter.view.timerange.ReviewsFilterTimeRangeUIData
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import com.nordetia.android.legacy.views.filter.textinput.FilterTextInputItemView
import javax.inject.Inject

/**
 * getItemViewType returns these codes and onCreateViewHolder switches on them, so the two must
 * stay in step.
 */
private const val TYPE_TIME_RANGE_ITEM = 0
private const val TYPE_DIVIDER = 1
private const val TYPE_DATE_RANGE_ITEM = 2

class ReviewsFilterTimeRangeAdapter @Inject constructor(
    itemCallback: ReviewsFilterTimeRangeItemCallback
) : ListAdapter<ReviewsFilterTimeRangeUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * The handler is read when a row is clicked, not when it is bound, so a handler assigned after
     * binding still takes effect; the default ignores clicks.
     */
    var onClickTimeRange : (TimeRangeFilter) -> Unit ={}

    var onClickDateRange : (DateRange) -> Unit ={}

    /**
     * Every view type other than the two item codes, TYPE_DIVIDER included, falls to the divider
     * branch. Each cast requires the layout's root view to be that custom view class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_TIME_RANGE_ITEM -> {
                val view = inflater.inflate(
                    R.layout.filter_radio_button_item_row_item,
                    parent,
                    false
                ) as FilterRadioButtonItemView
                RadioButtonItemViewHolder(view)
            }
            TYPE_DATE_RANGE_ITEM -> {
                val view =
                    inflater.inflate(R.layout.filter_text_input_row_item, parent, false) as FilterTextInputItemView
                TextInputItemViewHolder(view)
            }
            else -> DividerViewHolder(inflater.inflate(R.layout.divider, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so adding a subtype to the sealed class fails to compile
        // until a branch is added here.
        return when (getItem(position)) {
            is ReviewsFilterTimeRangeUIData.TimeRangeData -> TYPE_TIME_RANGE_ITEM
            is ReviewsFilterTimeRangeUIData.DateRangeData -> TYPE_DATE_RANGE_ITEM
            is ReviewsFilterTimeRangeUIData.Divider -> TYPE_DIVIDER
        }
    }

    /**
     * The holder's class comes from the item's view type, so these casts hold while
     * getItemViewType and onCreateViewHolder agree. Divider holders match neither check and get no
     * binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RadioButtonItemViewHolder) {
            val item = getItem(position) as ReviewsFilterTimeRangeUIData.TimeRangeData
            bindTimeRangeData(item, holder)
        }
        if (holder is TextInputItemViewHolder) {
            val item = getItem(position) as ReviewsFilterTimeRangeUIData.DateRangeData
            bindDateRangeData(item, holder)
        }
    }

    private fun bindTimeRangeData(
        timeRangeData: ReviewsFilterTimeRangeUIData.TimeRangeData,
        holder: RadioButtonItemViewHolder
    ) {
        holder.bindTitle(timeRangeData.timeRange.titleResId)
        holder.bindSelected(timeRangeData.isSelected)
        // A listener is set on every bind and replaces the one left by a recycled row, so a click
        // reports this item's timeRange.
        holder.containerView.setOnClickListener {
            onClickTimeRange(timeRangeData.timeRange)
        }
    }

    private fun bindDateRangeData(
        dateRangeData: ReviewsFilterTimeRangeUIData.DateRangeData,
        holder: TextInputItemViewHolder
    ) {
        // The title is fixed; only the content text, enabled state and end icon come from the
        // item.
        holder.setTitleText(R.string.selected_dates)
        holder.setContentText(dateRangeData.text)
        holder.setEnabled(dateRangeData.isEnabled)
        holder.setEndIcon(dateRangeData.endIconRes)
        holder.containerView.setOnClickListener {
            onClickDateRange(dateRangeData.dateRange)
        }
    }
}
