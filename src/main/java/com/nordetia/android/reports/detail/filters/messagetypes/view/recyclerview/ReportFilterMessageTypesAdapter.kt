/*
 * Renders the message-type filter as a list of three row kinds: a social-network header with a
 * bulk action, a checkbox row per message type, and dividers. getItemViewType maps each view state
 * to a layout id, onCreateViewHolder inflates that layout, and onBindViewHolder fills it. When the
 * item callback supplies a change payload, the payload overload refreshes only the bulk action or
 * the checkbox and its listeners. Taps leave through the onClick and onBulkClick callbacks, which
 * do nothing until the owner assigns them.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.common.views.viewholders.DividerViewHolder
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypeViewState
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import com.nordetia.babylon.components.view.filter.header.FilterHeaderItemView

import javax.inject.Inject

class ReportFilterMessageTypesAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    itemCallback: ReportFilterMessageTypeItemCallback
) : ListAdapter<ReportFilterMessageTypeViewState, RecyclerView.ViewHolder>(
    itemCallback
) {

    /**
     * Invoked with the tapped row's message type; the empty default ignores taps until it is
     * replaced.
     */
    var onClick: (clickedType: InboxType) -> Unit = {}
    /**
     * Invoked with a network, either from a header's bulk action or from a long press on any
     * message-type row of that network.
     */
    var onBulkClick: (clickedNetwork: Social) -> Unit = {}

    /**
     * The when is exhaustive over the sealed view state, so no else is needed; the ids returned
     * here must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReportFilterMessageTypeViewState.SocialNetworkViewState -> TYPE_SOCIAL_NETWORK
            is ReportFilterMessageTypeViewState.MessageTypeViewState -> TYPE_MESSAGE_TYPE
            is ReportFilterMessageTypeViewState.Divider -> TYPE_DIVIDER
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any id other than the two known ones, which here means TYPE_DIVIDER, inflates a plain
        // divider.
        return when (viewType) {
            TYPE_SOCIAL_NETWORK -> {
                // The cast requires the layout's root to be a FilterHeaderItemView; any other root
                // throws ClassCastException at creation.
                val viewGroup = inflater.inflate(
                    R.layout.filter_header_item_row_item,
                    parent,
                    false
                ) as FilterHeaderItemView
                HeaderItemViewHolder(viewGroup)
            }
            TYPE_MESSAGE_TYPE -> {
                val viewGroup = inflater.inflate(
                    R.layout.filter_checkbox_item_row_item,
                    parent,
                    false
                ) as FilterCheckboxItemView
                CheckboxItemViewHolder(viewGroup)
            }
            else -> {
                val dividerView =
                    inflater.inflate(R.layout.divider, parent, false)
                DividerViewHolder(
                    dividerView
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The holder casts rely on getItemViewType having picked the matching layout for this
        // position; dividers need no binding and match no branch.
        when (val viewState = getItem(position)) {
            is ReportFilterMessageTypeViewState.SocialNetworkViewState ->
                bindSocialNetwork(
                    holder as HeaderItemViewHolder,
                    viewState
                )
            is ReportFilterMessageTypeViewState.MessageTypeViewState ->
                bindMessageType(
                    holder as CheckboxItemViewHolder,
                    viewState
                )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the RecyclerView base routes to the
        // two-argument overload above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            when (holder) {
                is HeaderItemViewHolder -> {
                    // Only the bulk action is refreshed, matching the item callback, which reports
                    // a header change only when ctaTitle differs; title and icon keep their last
                    // full bind.
                    payloads.firstOrNull { it is ReportFilterMessageTypeChangePayload.SocialNetwork }
                        ?.let { payload ->
                            payload as ReportFilterMessageTypeChangePayload.SocialNetwork
                            holder.containerView.setBulkMode(
                                payload.viewState.ctaTitle,
                                View.OnClickListener {
                                    onBulkClick(payload.viewState.socialNetwork)
                                }
                            )
                        }
                }
                is CheckboxItemViewHolder -> {
                    payloads.firstOrNull { it is ReportFilterMessageTypeChangePayload.MessageType }
                        ?.let { payload ->
                            payload as ReportFilterMessageTypeChangePayload.MessageType
                            // Listeners are reattached so they capture the new view state instead
                            // of the one from the last full bind.
                            holder.bindSelected(payload.viewState.isSelected)
                            holder.containerView.setOnClickListener(View.OnClickListener {
                                onClick(payload.viewState.type)
                            })
                            holder.containerView.setOnLongClickListener(View.OnLongClickListener {
                                // Returning true consumes the long press, so no normal click
                                // follows it.
                                onBulkClick(payload.viewState.type.social)
                                true
                            })
                        }
                }
            }
        }
    }

    fun getViewState(adapterIndex: Int): ReportFilterMessageTypeViewState? {
        // An index outside 0 until itemCount, e.g. -1 (RecyclerView.NO_POSITION) or itemCount
        // itself, returns null instead of throwing.
        return if (adapterIndex in 0 until itemCount) {
            getItem(adapterIndex)
        } else {
            null
        }
    }

    private fun bindSocialNetwork(
        viewHolder: HeaderItemViewHolder,
        viewState: ReportFilterMessageTypeViewState.SocialNetworkViewState
    ) {
        viewHolder.apply {
            bindTitle(viewState.title)
            setIconResource(viewState.icon)
            // The header reports its own network; message rows reach the same callback through
            // type.social.
            containerView.setBulkMode(viewState.ctaTitle, View.OnClickListener {
                onBulkClick(viewState.socialNetwork)
            })
        }
    }

    private fun bindMessageType(
        viewHolder: CheckboxItemViewHolder,
        viewState: ReportFilterMessageTypeViewState.MessageTypeViewState
    ) {
        viewHolder.apply {
            bindTitle(viewState.title)
            bindSelected(viewState.isSelected)
            containerView.setOnClickListener(View.OnClickListener {
                onClick(viewState.type)
            })

            // A long press on a message row fires the same bulk callback as its network's header.
            containerView.setOnLongClickListener(View.OnLongClickListener {
                onBulkClick(viewState.type.social)
                true
            })
        }
    }

}

/**
 * The view type constants for [ReportFilterMessageTypesAdapter]
 */

private const val TYPE_SOCIAL_NETWORK = 0
/**
 * Only distinctness within this adapter matters for these ids.
 */
private const val TYPE_MESSAGE_TYPE = 1
private const val TYPE_DIVIDER = 2
