/*
 * Feeds the reviews time range filter list into a RecyclerView. Each item's type picks the layout
 * and holder to inflate, and the holder's class picks the bind step. Radio rows show a preset
 * range and whether it is selected, the text input row shows the chosen dates, and dividers are
 * not bound. Clicks go out through two callback properties that the owner assigns; until then,
 * clicks do nothing.
 */
package com.nordetia.android.reviews.filter.view.timerange.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.common.filter.viewholder.TextInputItemViewHolder
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.reviews.filter.view.timerange.ReviewsFilterTimeRangeUIData
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import com.nordetia.babylon.components.view.filter.textinput.FilterTextInputItemView
import javax.inject.Inject

/**
 * These view type ids are returned by getItemViewType and matched in onCreateViewHolder; they only
 * need to be distinct.
 */
private const val TYPE_TIME_RANGE_ITEM = 0
private const val TYPE_DIVIDER = 1
private const val TYPE_DATE_RANGE_ITEM = 2

class ReviewsFilterTimeRangeAdapter @Inject constructor(
    itemCallback: ReviewsFilterTimeRangeItemCallback,
    private val inflater: LayoutInflater
) : ListAdapter<ReviewsFilterTimeRangeUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * The owner replaces this; each row's listener reads the property when clicked, so it calls
     * the lambda stored at that moment.
     */
    var onClickTimeRange: (TimeRangeFilter) -> Unit = {}
    var onClickDateRange: (DateRange) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TIME_RANGE_ITEM -> {
                val containerView = inflater.inflate(
                    R.layout.filter_radio_button_item_row_item,
                    parent,
                    false
                ) as FilterRadioButtonItemView
                RadioButtonItemViewHolder(containerView)
            }
            TYPE_DATE_RANGE_ITEM -> {
                val containerView = inflater.inflate(
                    R.layout.filter_text_input_row_item,
                    parent,
                    false
                ) as FilterTextInputItemView
                TextInputItemViewHolder(containerView)
            }
            else -> {
                // Any other type, in practice TYPE_DIVIDER, gets a plain divider row.
                val containerView = inflater.inflate(
                    R.layout.divider,
                    parent,
                    false
                )
                DividerViewHolder(containerView)
            }
        }
    }

    /**
     * This when has no else and covers all three cases, so a new case needs a type here and a
     * branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ReviewsFilterTimeRangeUIData.TimeRangeData -> TYPE_TIME_RANGE_ITEM
        is ReviewsFilterTimeRangeUIData.DateRangeData -> TYPE_DATE_RANGE_ITEM
        is ReviewsFilterTimeRangeUIData.Divider -> TYPE_DIVIDER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having made this holder for this item's type;
        // DividerViewHolder matches neither branch and is left unbound.
        when (holder) {
            is RadioButtonItemViewHolder -> {
                val data = getItem(position) as ReviewsFilterTimeRangeUIData.TimeRangeData
                bindTimeRangeData(data, holder)
            }
            is TextInputItemViewHolder -> {
                val data = getItem(position) as ReviewsFilterTimeRangeUIData.DateRangeData
                bindDateRangeData(data, holder)
            }
        }
    }

    private fun bindTimeRangeData(
        data: ReviewsFilterTimeRangeUIData.TimeRangeData,
        holder: RadioButtonItemViewHolder
    ) {
        holder.bindTitle(data.timeRange.titleResId)
        holder.bindSelected(data.isSelected)
        // The listener is set on every bind, so a recycled view reports its current item's range
        // rather than an earlier one.
        holder.containerView.setOnClickListener { onClickTimeRange(data.timeRange) }
    }

    private fun bindDateRangeData(
        data: ReviewsFilterTimeRangeUIData.DateRangeData,
        holder: TextInputItemViewHolder
    ) {
        holder.setTitleText(R.string.selected_dates)
        holder.setContentText(data.text)
        holder.setEnabled(data.isEnabled)
        holder.setEndIcon(data.endIconRes)
        holder.containerView.setOnClickListener { onClickDateRange(data.dateRange) }
    }
}
