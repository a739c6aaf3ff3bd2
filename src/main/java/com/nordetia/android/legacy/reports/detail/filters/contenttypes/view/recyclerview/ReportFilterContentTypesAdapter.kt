/*
 * Shows the content-type filter as a list of network header rows and checkbox rows, and turns taps
 * into callbacks the owner sets. The item callback's differ decides which rows changed. A changed
 * row arrives with a payload, and only its button label, checked state and listeners are
 * refreshed. New or recycled rows go through a full bind.
 */
package com.nordetia.android.legacy.reports.detail.filters.contenttypes.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.HeaderItemViewHolder
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.view.ReportFilterContentTypeViewState
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView

import javax.inject.Inject

/**
 * View type numbers that getItemViewType returns and onCreateViewHolder reads back to pick the row
 * layout.
 */
private const val TYPE_SOCIAL_NETWORK = 0

private const val TYPE_CONTENT_TYPE = 1

class ReportFilterContentTypesAdapter @Inject constructor(
    itemCallback: ReportFilterContentTypeItemCallback
) : ListAdapter<ReportFilterContentTypeViewState, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Set by the owner before rows are bound; the default ignores taps. Receives the row's content
     * type and network when a checkbox is tapped.
     */
    var onClick: (type: ReportContentType, network: SocialEnum) -> Unit = { _, _ -> }
    /**
     * Receives a network when a header's bulk button is pressed or when any checkbox in that
     * network is long-pressed.
     */
    var onBulkClick: (network: SocialEnum) -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReportFilterContentTypeViewState.SocialNetworkViewState -> TYPE_SOCIAL_NETWORK
            is ReportFilterContentTypeViewState.ContentType -> TYPE_CONTENT_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the header type gets a checkbox row. Each layout's root must be the
        // cast view class, or the cast throws.
        return if (viewType == TYPE_SOCIAL_NETWORK) {
            HeaderItemViewHolder(
                inflater.inflate(
                    R.layout.filter_header_item_row_item,
                    parent,
                    false
                ) as FilterHeaderItemView
            )
        } else {
            CheckboxItemViewHolder(
                inflater.inflate(
                    R.layout.filter_checkbox_item_row_item,
                    parent,
                    false
                ) as FilterCheckboxItemView
            )
        }
    }

    /**
     * Full bind. The casts hold because getItemViewType maps each state kind to exactly one holder
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderItemViewHolder -> bindSocialNetwork(
                holder,
                getItem(position) as ReportFilterContentTypeViewState.SocialNetworkViewState
            )
            is CheckboxItemViewHolder -> bindContentType(
                holder,
                getItem(position) as ReportFilterContentTypeViewState.ContentType
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the base adapter falls through to the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Takes the first payload of the matching kind; if none is found, the row keeps its
            // current binding.
            when (holder) {

                is HeaderItemViewHolder -> payloads.find { it is ReportFilterContentTypeChangePayload.SocialNetwork }
                    ?.let { change ->
                        (change as ReportFilterContentTypeChangePayload.SocialNetwork).also { payload ->
                            holder.containerView.setBulkMode(payload.viewState.ctaTitle) {
                                onBulkClick(payload.viewState.socialNetwork)
                            }
                        }
                    }

                is CheckboxItemViewHolder ->  payloads.find { it is ReportFilterContentTypeChangePayload.ContentType }
                    ?.let { change ->
                        (change as ReportFilterContentTypeChangePayload.ContentType).also { payload ->
                            holder.bindSelected(payload.viewState.isSelected)
                            // Listeners are set again so they capture the state from the payload
                            // rather than the state from the last full bind.
                            holder.containerView.setOnClickListener {
                                onClick(payload.viewState.type, payload.viewState.network)
                            }
                            holder.containerView.setOnLongClickListener {
                                onBulkClick(payload.viewState.network)
                                // Returning true consumes the long press, so the plain click does
                                // not also fire.
                                true
                            }
                        }
                    }
            }
        }
    }

    /**
     * Sets the title, the icon and the bulk button. The partial rebind repeats only the button,
     * which matches what the item callback compares.
     */
    private fun bindSocialNetwork(
        holder: HeaderItemViewHolder,
        viewState: ReportFilterContentTypeViewState.SocialNetworkViewState
    ) {
        holder.bindTitle(viewState.title)
        holder.setIconResource(viewState.icon)
        holder.containerView.setBulkMode(viewState.ctaTitle) {
            onBulkClick(viewState.socialNetwork)
        }
    }

    /**
     * Sets the title, the checked state and both listeners. A long press hands the row's network
     * to onBulkClick instead of toggling this row.
     */
    private fun bindContentType(
        holder: CheckboxItemViewHolder,
        viewState: ReportFilterContentTypeViewState.ContentType
    ) {
        holder.bindTitle(viewState.title)
        holder.bindSelected(viewState.isSelected)
        holder.containerView.setOnClickListener {
            onClick(viewState.type, viewState.network)
        }
        holder.containerView.setOnLongClickListener {
            onBulkClick(viewState.network)
            true
        }
    }

}
