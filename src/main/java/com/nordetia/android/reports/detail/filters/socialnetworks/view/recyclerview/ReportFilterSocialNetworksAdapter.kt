/*
 * Shows the social network filter options as radio-button rows, and diffs each submitted list with
 * the injected item callback. A full bind sets the title, avatar, selection and click listener. A
 * bind that carries a change payload updates only the selection and the listener. A tapped row
 * reports its Social value through onClick.
 */
package com.nordetia.android.reports.detail.filters.socialnetworks.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.reports.detail.filters.socialnetworks.view.ReportFilterSocialNetworkViewState
import com.nordetia.android.socialnetworks.Social
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView

import javax.inject.Inject

class ReportFilterSocialNetworksAdapter @Inject constructor(
    private val inflater: LayoutInflater,
    itemCallback: ReportFilterSocialNetworkItemCallback
) : ListAdapter<ReportFilterSocialNetworkViewState, RadioButtonItemViewHolder>(itemCallback) {
    /**
     * Defaults to a no-op. Listeners read this property when a row is tapped, so a later
     * assignment also applies to rows that are already bound.
     */
    var onClick: ((Social) -> Unit) = {}

    /**
     * The cast needs the layout's root view to be a FilterRadioButtonItemView; any other root
     * throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder =
        inflater.inflate(R.layout.filter_radio_button_item_row_item, parent, false).let { view ->
            RadioButtonItemViewHolder((view as FilterRadioButtonItemView))
        }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        getItem(position).let { item ->
            when (item) {
                is ReportFilterSocialNetworkViewState.SocialNetworkViewState -> bindSocialNetwork(holder, item)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RadioButtonItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            // Only the first SocialNetwork payload is used. If the list holds no such payload,
            // nothing is rebound and the row keeps its earlier binding.
            val socialNetworkPayload =
                payloads.firstOrNull { it is ReportFilterSocialNetworkChangePayload.SocialNetwork }
                    as? ReportFilterSocialNetworkChangePayload.SocialNetwork
            if (socialNetworkPayload != null) {
                holder.bindSelected(socialNetworkPayload.viewState.isSelected)
                holder.containerView.setOnClickListener {
                    onClick(socialNetworkPayload.viewState.socialNetwork)
                }
            }
        } else {
            // With no payloads, the base implementation falls back to the full two-argument bind
            // above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Sets every visible part of the row from its view state, so a recycled holder keeps nothing
     * from the row it showed before.
     */
    private fun bindSocialNetwork(
        viewHolder: RadioButtonItemViewHolder,
        viewState: ReportFilterSocialNetworkViewState.SocialNetworkViewState
    ) {
        viewHolder.bindTitle(viewState.title)
        viewHolder.bindAvatar(viewState.icon)
        viewHolder.bindSelected(viewState.isSelected)
        viewHolder.containerView.setOnClickListener {
            onClick(viewState.socialNetwork)
        }
    }
}
