/*
 * Shows the sort filter rows in a RecyclerView. Each view state maps to a view type constant,
 * which picks the layout and holder, and each holder is then bound from the item at its position.
 * List updates are diffed by the injected item callback, and when that callback supplies a change
 * payload only the radio selection and click listener are refreshed. Taps on order and sort rows
 * go to the onClickOrderItem and onClickSortItem properties set by the owner.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.reports.detail.filters.sort.ReportOrder
import com.nordetia.android.legacy.reports.detail.filters.sort.ReportSort
import com.nordetia.android.legacy.reports.detail.filters.sort.view.ReportFilterSortViewState
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView
import javax.inject.Inject

/**
 * View type ids returned by getItemViewType and matched in onCreateViewHolder; they only need to
 * be distinct.
 */
private const val TYPE_HEADER = 0
private const val TYPE_ORDER_ITEM = 1
private const val TYPE_SORT_ITEM = 2
private const val TYPE_DIVIDER = 3

@Deprecated("Should be replaced with Jetpack Compose.")
class ReportFilterSortAdapter @Inject internal constructor(
    itemCallback: ReportFilterSortItemCallback,
) : ListAdapter<ReportFilterSortViewState, RecyclerView.ViewHolder>(itemCallback) {
    /**
     * Both default to doing nothing. The click listeners read these properties when the tap
     * happens, so assigning them after rows are bound still takes effect.
     */
    var onClickOrderItem: (ReportOrder) -> Unit = {}
    var onClickSortItem: (ReportSort) -> Unit = {}

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ReportFilterSortViewState.SortHeaderViewState -> TYPE_HEADER
        is ReportFilterSortViewState.OrderViewState -> TYPE_ORDER_ITEM
        is ReportFilterSortViewState.SortViewState -> TYPE_SORT_ITEM
        is ReportFilterSortViewState.Divider -> TYPE_DIVIDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Order and sort rows share the radio button layout and holder; the else branch builds a
        // divider for TYPE_DIVIDER and for any other value.
        return when (viewType) {
            TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.filter_header_item_row_item, parent, false) as FilterHeaderItemView
                view.setTitleStyle(R.style.Overline, R.color.neutral_900)
                HeaderItemViewHolder(view)
            }
            TYPE_ORDER_ITEM,
            TYPE_SORT_ITEM,
            -> {
                val view = inflater.inflate(R.layout.filter_radio_button_item_row_item, parent, false) as FilterRadioButtonItemView
                RadioButtonItemViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(view)
            }
        }
    }

    /**
     * Dispatches on the holder type and casts the item; the casts hold because onCreateViewHolder
     * built each holder for that item's view type. Divider holders need no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is HeaderItemViewHolder -> bindSortHeader(holder, getItem(position) as ReportFilterSortViewState.SortHeaderViewState)
        is RadioButtonItemViewHolder -> when (getItem(position)) {
            is ReportFilterSortViewState.OrderViewState -> bindOrderItem(holder, getItem(position) as ReportFilterSortViewState.OrderViewState)
            is ReportFilterSortViewState.SortViewState -> bindSortItem(holder, getItem(position) as ReportFilterSortViewState.SortViewState)
            else -> Unit
        }
        else -> Unit
    }

    /**
     * An empty payload list means a full bind, which the base adapter routes to the two-argument
     * onBindViewHolder. Otherwise the payloads come from
     * ReportFilterSortItemCallback.getChangePayload, and only the selection and click listener
     * change while the title stays as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
        super.onBindViewHolder(holder, position, payloads)
    } else when (holder) {
        is RadioButtonItemViewHolder -> {
            val orderPayload = payloads.firstOrNull { it is ReportFilterSortChangePayload.OrderItem } as? ReportFilterSortChangePayload.OrderItem
            if (orderPayload != null) {
                holder.bindSelected(orderPayload.viewState.isSelected)
                // DiffUtil only pairs rows with equal reportOrder, so the value reported here
                // matches the one set at full bind.
                holder.containerView.setOnClickListener { onClickOrderItem(orderPayload.viewState.reportOrder) }
            }
            val sortPayload = payloads.firstOrNull { it is ReportFilterSortChangePayload.SortItem } as? ReportFilterSortChangePayload.SortItem
            if (sortPayload != null) {
                holder.bindSelected(sortPayload.viewState.isSelected)
                holder.containerView.setOnClickListener { onClickSortItem(sortPayload.viewState.reportSort) }
            }
        }
        else -> Unit
    }
    }

    /**
     * Gives null for an index outside 0 until itemCount, e.g. -1 or itemCount, instead of reading
     * the list.
     */
    fun getViewState(adapterIndex: Int): ReportFilterSortViewState? =
        if (adapterIndex in 0 until itemCount) getItem(adapterIndex) else null

    private fun bindSortHeader(viewHolder: HeaderItemViewHolder, viewState: ReportFilterSortViewState.SortHeaderViewState) {
        viewHolder.bindTitle(viewState.title)
    }

    private fun bindOrderItem(viewHolder: RadioButtonItemViewHolder, viewState: ReportFilterSortViewState.OrderViewState) {
        viewHolder.bindSelected(viewState.isSelected)
        // The title depends only on reportOrder, which a payload update never changes, so the
        // payload path leaves it alone.
        viewHolder.bindTitle(viewState.reportOrder.nameStringRes())
        viewHolder.containerView.setOnClickListener { onClickOrderItem(viewState.reportOrder) }
    }

    private fun bindSortItem(viewHolder: RadioButtonItemViewHolder, viewState: ReportFilterSortViewState.SortViewState) {
        viewHolder.bindSelected(viewState.isSelected)
        viewHolder.bindTitle(viewState.reportSort.nameStringRes())
        viewHolder.containerView.setOnClickListener { onClickSortItem(viewState.reportSort) }
    }
}
