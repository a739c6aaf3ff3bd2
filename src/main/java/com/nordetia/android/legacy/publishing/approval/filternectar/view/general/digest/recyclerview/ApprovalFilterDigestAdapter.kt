/*
 * Shows the digest rows in a RecyclerView, using a switch row for AllGroups and a simple
 * title/subtitle row for every other entry. getItemViewType chooses the layout, onCreateViewHolder
 * inflates it, and onBindViewHolder fills it and wires the row click to one of five callback
 * properties. List diffing is delegated to the injected item callback, and a payload bind can
 * update just the switch state.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.legacy.common.filter.viewholder.SwitchItemViewHolder
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestUIData
import com.nordetia.android.legacy.views.filter.filterswitch.FilterSwitchItemView
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView

import javax.inject.Inject

/**
 * These are the only two codes getItemViewType returns, and onCreateViewHolder treats any value
 * other than TYPE_SWITCH_ITEM as a simple row.
 */
private const val TYPE_SIMPLE_ITEM = 0
private const val TYPE_SWITCH_ITEM = 1

class ApprovalFilterDigestAdapter @Inject constructor(
    itemCallback: ApprovalFilterDigestItemCallback
) : ListAdapter<ApprovalFilterDigestUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * The click handlers default to no-ops. The AllGroups listener reads this property when it is
     * clicked, whereas simple rows capture the handler value at bind time, so replacing one of
     * those four only affects rows bound afterwards.
     */
    var onClickAllGroups: () -> Unit = {}
    var onClickMessageTypes: () -> Unit = {}
    var onClickMessageActivities: () -> Unit = {}
    var onClickWorkflows: () -> Unit = {}
    var onClickAuthors: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_SWITCH_ITEM) {
            SwitchItemViewHolder(
                inflater.inflate(R.layout.filter_switch_item_row_item, parent, false) as FilterSwitchItemView
            )
        } else {
            SimpleItemViewHolder(
                inflater.inflate(R.layout.filter_simple_item_row_item, parent, false) as FilterSimpleItemView
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SwitchItemViewHolder -> {
                // getItemViewType gives the switch type only to AllGroups, so this cast matches
                // the holder that was created for this position.
                bindAllGroups(getItem(position) as ApprovalFilterDigestUIData.AllGroups, holder)
            }
            is SimpleItemViewHolder -> {
                when (val item = getItem(position)) {
                    is ApprovalFilterDigestUIData.MessageActivities -> bindSimpleItem(item.title, item.subTitle, holder, onClickMessageActivities)
                    is ApprovalFilterDigestUIData.MessageTypes -> bindSimpleItem(item.title, item.subTitle, holder, onClickMessageTypes)
                    is ApprovalFilterDigestUIData.Workflows -> bindSimpleItem(item.title, item.subTitle, holder, onClickWorkflows)
                    is ApprovalFilterDigestUIData.Authors -> bindSimpleItem(item.title, item.subTitle, holder, onClickAuthors)
                    // AllGroups rows get the switch holder, never this one.
                    else -> {}
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            // With no payloads this is a full rebind, because the base implementation forwards to
            // the two-argument onBindViewHolder. Simple rows that receive payloads are left
            // unchanged.
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            holder is SwitchItemViewHolder -> {
                // Only the last AllGroupsData payload is applied; if several are queued, earlier
                // ones are ignored and no other payload type updates the row.
                when (val payload = payloads.lastOrNull { it is ApprovalFilterDigestChangePayload.AllGroupsData }) {
                    is ApprovalFilterDigestChangePayload.AllGroupsData -> {
                        // Only the selection state is refreshed here, and the title stays as it
                        // was last bound.
                        holder.bindSelected(payload.isSelected)
                        holder.containerView.setOnClickListener { onClickAllGroups() }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ApprovalFilterDigestUIData.AllGroups -> TYPE_SWITCH_ITEM
            else -> TYPE_SIMPLE_ITEM
        }
    }

    /**
     * Both the title and the selection are set, so a recycled holder keeps no state from the row
     * it showed before.
     */
    private fun bindAllGroups(data: ApprovalFilterDigestUIData.AllGroups, holder: SwitchItemViewHolder) {
        holder.bindTitle(data.title)
        holder.bindSelected(data.isSelected)
        holder.containerView.setOnClickListener { onClickAllGroups() }
    }

    /**
     * The four simple row types share this method and each passes its own callback. For example, a
     * Workflows item wires the row click to onClickWorkflows.
     */
    fun bindSimpleItem(title: String, subtitle: String, holder: SimpleItemViewHolder, onClick: () -> Unit) {
        holder.bindTitle(title)
        holder.bindSubTitle(subtitle)
        holder.containerView.setOnClickListener { onClick() }
    }

}
