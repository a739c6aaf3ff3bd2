/*
 * Shows the inbox filter's time-range choices in a RecyclerView. The ListAdapter takes a list of
 * InboxFilterTimeRangeUIData and maps each subtype to a view type. For each type it inflates a
 * radio-button row, a text-input row or a divider, and it binds the first two. Diffing of
 * submitted lists is handed to the injected item callback. Row clicks go out through the two
 * settable lambdas.
 */
package com.nordetia.android.inbox.filter.view.timerange.recyclerview

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.common.filter.viewholder.TextInputItemViewHolder
import com.nordetia.android.common.time.DateRange
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeUIData
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeUIData.DateRangeData
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeUIData.Divider
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeUIData.TimeRangeData
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView
import com.nordetia.babylon.components.view.filter.textinput.FilterTextInputItemView
import javax.inject.Inject

/**
 * View type ids: getItemViewType produces them and onCreateViewHolder switches on them, so the two
 * must stay in step and the values must differ.
 */
private const val TYPE_TIME_RANGE_ITEM = 0
private const val TYPE_DIVIDER = 1
private const val TYPE_DATE_RANGE_ITEM = 2

class InboxFilterTimeRangeAdapter @Inject constructor(
    itemCallback: InboxFilterTimeRangeItemCallback,
    private val inflater: LayoutInflater
) : ListAdapter<InboxFilterTimeRangeUIData, RecyclerView.ViewHolder>(itemCallback) {

    var activity: Activity? = null
    /**
     * Both click handlers default to no-ops. The row listeners read them at click time, not at
     * bind time, so assigning them after rows are shown still takes effect.
     */
    var onClickTimeRange: (TimeRangeFilter) -> Unit = {}
    var onClickDateRange: (DateRange) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            TYPE_TIME_RANGE_ITEM -> {
                // The cast requires this layout's root view to be a FilterRadioButtonItemView; any
                // other root throws ClassCastException when the holder is created.
                val view =
                    inflater.inflate(R.layout.filter_radio_button_item_row_item, parent, false)
                        as FilterRadioButtonItemView
                RadioButtonItemViewHolder(view)
            }
            TYPE_DATE_RANGE_ITEM -> {
                val view =
                    inflater.inflate(R.layout.filter_text_input_row_item, parent, false)
                        as FilterTextInputItemView
                TextInputItemViewHolder(view)
            }
            else -> {
                // Any view type other than the two item types, TYPE_DIVIDER included, gets the
                // divider layout.
                val view = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(view)
            }
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // This when has no else branch, so it compiles only while it lists every subtype of
        // InboxFilterTimeRangeUIData; a new subtype needs a case here and a holder above.
        return when (item) {
            is TimeRangeData -> TYPE_TIME_RANGE_ITEM
            is DateRangeData -> TYPE_DATE_RANGE_ITEM
            is Divider -> TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider holders match neither branch and are left unbound. The casts hold because each
        // holder was created from the view type of the item at the same position.
        if (holder is RadioButtonItemViewHolder) {
            val item = getItem(position) as TimeRangeData
            bindTimeRangeData(item, holder)
        } else if (holder is TextInputItemViewHolder) {
            val item = getItem(position) as DateRangeData
            bindDateRangeData(item, holder)
        }
    }

    private fun bindTimeRangeData(
        uiData: TimeRangeData,
        holder: RadioButtonItemViewHolder
    ) {
        holder.bindTitle(uiData.timeRange.titleResId)
        holder.bindSelected(uiData.isSelected)
        // Each bind sets a new listener in place of the one from the view's previous item, so a
        // recycled row reports the time range it now shows.
        holder.containerView.setOnClickListener {
            onClickTimeRange(uiData.timeRange)
        }
    }

    private fun bindDateRangeData(
        uiData: DateRangeData,
        holder: TextInputItemViewHolder
    ) {
        // The title is always the same string resource, while the content text, enabled state and
        // end icon come from the item.
        holder.setTitleText(R.string.selected_dates)
        holder.setContentText(uiData.text)
        holder.setEnabled(uiData.isEnabled)
        holder.setEndIcon(uiData.endIconRes)
        holder.containerView.setOnClickListener {
            onClickDateRange(uiData.dateRange)
        }
    }
}
