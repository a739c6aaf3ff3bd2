/*
 * Shows the inbox-action filter list in a RecyclerView, diffing each submitted list of view states
 * through the injected item callback. Each state maps to a view type, then to a header, checkbox
 * or divider holder. A full bind sets every field. When the diff supplies a change payload, only
 * the selection or the header's CTA is rebound, along with the click listeners. The owner assigns
 * onClick and onBulkClick; each listener reads the property at click time, so a reassignment also
 * reaches rows that are already bound.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.common.views.viewholders.DividerViewHolder
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.ReportInboxAction
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.ReportFilterInboxActionsViewState
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView

import javax.inject.Inject

/**
 * These view type ids are produced by getItemViewType from the item's class and mapped back to
 * holders in onCreateViewHolder, where any id other than header or inbox action inflates a
 * divider.
 */
private const val TYPE_HEADER = 0
private const val TYPE_INBOX_ACTION = 1
private const val TYPE_DIVIDER = 2

/** Give a name for generic function used for lamba onClick */
internal typealias OnItemClick = (ReportInboxAction) -> Unit

/**
 * Adapter for the list of possible inbox actions that the user can toggle when filtering a report.
 */
class ReportFilterInboxActionsAdapter @Inject constructor(
    itemCallback: ReportFilterInboxActionsItemCallback
) : ListAdapter<ReportFilterInboxActionsViewState, RecyclerView.ViewHolder>(itemCallback) {

    /** Callback for clicking on an individual item's row.  */
    var onClick: OnItemClick = { }

    /** Callback for clicking on the header's CTA to enter bulk mode. */
    var onBulkClick: () -> Unit = { }

    /**
     * The when has no else branch and covers every subclass of the sealed class, so adding a new
     * view state stops this from compiling until it gets a type.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].run {
            when (this) {
                is ReportFilterInboxActionsViewState.InboxActionHeaderViewState -> TYPE_HEADER
                is ReportFilterInboxActionsViewState.InboxActionViewState -> TYPE_INBOX_ACTION
                is ReportFilterInboxActionsViewState.Divider -> TYPE_DIVIDER
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // The casts assume the root view of each layout is the matching custom view; any other
            // root throws a ClassCastException when the holder is created.
            TYPE_HEADER -> HeaderItemViewHolder(layoutInflater.inflate(
                R.layout.filter_header_item_row_item, parent, false
            ) as FilterHeaderItemView)

            TYPE_INBOX_ACTION -> CheckboxItemViewHolder(layoutInflater.inflate(
                R.layout.filter_checkbox_item_row_item, parent, false
            ) as FilterCheckboxItemView)

            else -> DividerViewHolder(layoutInflater.inflate(R.layout.divider, parent, false))
        }
    }

    /**
     * Each cast relies on getItemViewType having picked the holder from the same list entry.
     * Divider holders match neither branch and are never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderItemViewHolder -> {

                val viewState = currentList[position] as ReportFilterInboxActionsViewState.InboxActionHeaderViewState
                bindInboxActionHeader(holder, viewState)
            }

            is CheckboxItemViewHolder -> {

                val viewState = currentList[position] as ReportFilterInboxActionsViewState.InboxActionViewState
                bindInboxAction(holder, viewState)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base adapter falls back to the two-argument full bind above, so
        // new rows and changes without a payload get every field set.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {

            when (holder) {
                is HeaderItemViewHolder -> {

                    // Only the first payload of the matching kind is used. If none is present, the
                    // row is left as it was.
                    val payload = payloads.find { payload ->
                        payload is ReportFilterInboxActionsChangePayload.InboxActionHeader
                    } as? ReportFilterInboxActionsChangePayload.InboxActionHeader

                    payload?.let {
                        with(holder) {
                            // Only the CTA is refreshed here, not the title, which matches the
                            // diff comparing only ctaTitle for headers.
                            containerView.setBulkMode(it.viewState.ctaTitle, View.OnClickListener { onBulkClick.invoke() })
                        }
                    }
                }

                is CheckboxItemViewHolder -> {

                    val payload = payloads.find { payload ->
                        payload is ReportFilterInboxActionsChangePayload.InboxAction
                    } as? ReportFilterInboxActionsChangePayload.InboxAction

                    payload?.let { change ->
                        with(holder) {
                            bindSelected(change.viewState.isSelected)

                            // The listeners are reinstalled so they capture the new view state
                            // rather than the one from the earlier bind.
                            containerView.setOnClickListener { onClick.invoke(change.viewState.inboxAction) }

                            containerView.setOnLongClickListener {
                                onBulkClick.invoke()
                                // Returning true marks the long press as consumed.
                                true
                            }
                        }
                    }
                }
            }
        }
    }

    /** Returns the view state at the given index, or null if the index is out of range. */
    fun getViewState(adapterIndex: Int): ReportFilterInboxActionsViewState? {

        // With three items, indexes 0 to 2 return a state, while -1 or 3 return null.
        return when (adapterIndex in 0 until itemCount) {
            true -> currentList[adapterIndex]
            false -> null
        }
    }

    private fun bindInboxActionHeader(
        viewHolder: HeaderItemViewHolder,
        viewState: ReportFilterInboxActionsViewState.InboxActionHeaderViewState
    ) = with(viewHolder) {
        bindTitle(viewState.title)
        containerView.setBulkMode(viewState.ctaTitle, View.OnClickListener { onBulkClick.invoke() })
    }

    private fun bindInboxAction(
        viewHolder: CheckboxItemViewHolder,
        viewState: ReportFilterInboxActionsViewState.InboxActionViewState
    ) = with(viewHolder) {
        bindSelected(viewState.isSelected)
        bindAvatar(viewState.inboxAction.iconDrawableRes())
        bindTitle(viewState.inboxAction.nameStringRes())

        // A tap reports this row's action to onClick, and a long press enters bulk mode through
        // onBulkClick, just as the payload path does.
        containerView.setOnClickListener { onClick.invoke(viewState.inboxAction) }
        containerView.setOnLongClickListener {
            onBulkClick.invoke()
            true
        }
    }
}
