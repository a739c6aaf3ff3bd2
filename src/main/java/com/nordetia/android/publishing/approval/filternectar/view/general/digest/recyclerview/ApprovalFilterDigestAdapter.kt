/*
 * Fills the approval filter digest list, showing each ApprovalFilterDigestUIData item either as a
 * switch row (AllGroups) or as a title/subtitle row (every other variant). getItemViewType picks
 * the row kind, onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. The
 * casts in binding depend on those two agreeing. Clicks go to the public callback properties. A
 * partial rebind carrying an AllGroupsData payload updates only the switch state rather than the
 * whole row.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.digest.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.SimpleItemViewHolder
import com.nordetia.android.common.filter.viewholder.SwitchItemViewHolder
import com.nordetia.android.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestUIData
import com.nordetia.babylon.components.view.filter.simple.FilterSimpleItemView
import com.nordetia.babylon.components.view.filter.switch_.FilterSwitchItemView
import javax.inject.Inject

class ApprovalFilterDigestAdapter @Inject constructor(
    itemCallback: ApprovalFilterDigestItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<ApprovalFilterDigestUIData, RecyclerView.ViewHolder>(itemCallback) {

    /**
     * Callbacks default to no-ops until the owner assigns them. The all-groups listener reads its
     * property at click time, but simple rows keep the callback value they had when last bound.
     */
    var onClickAllGroups: () -> Unit = {}
    var onClickMessageActivities: () -> Unit = {}
    var onClickMessageTypes: () -> Unit = {}
    var onClickWorkflows: () -> Unit = {}
    var onClickAuthors: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layouts are cast to concrete view classes, so each layout's root must be that view
        // type.
        if (viewType == TYPE_SWITCH_ITEM) {
            return SwitchItemViewHolder(inflator.inflate(R.layout.filter_switch_item_row_item, parent, false) as FilterSwitchItemView)
        }

        return SimpleItemViewHolder(inflator.inflate(R.layout.filter_simple_item_row_item, parent, false) as FilterSimpleItemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The AllGroups cast is safe only because getItemViewType gives switch holders to
        // AllGroups items alone.
        when (holder) {
            is SwitchItemViewHolder -> bindAllGroups(getItem(position) as ApprovalFilterDigestUIData.AllGroups, holder)
            is SimpleItemViewHolder -> {
                when (val item = getItem(position)) {
                    is ApprovalFilterDigestUIData.MessageActivities -> {
                        bindSimpleItem(
                            item.title,
                            item.subTitle,
                            holder,
                            onClickMessageActivities
                        )
                    }
                    is ApprovalFilterDigestUIData.MessageTypes -> {
                        bindSimpleItem(
                            item.title,
                            item.subTitle,
                            holder,
                            onClickMessageTypes
                        )
                    }
                    is ApprovalFilterDigestUIData.Workflows -> {
                        bindSimpleItem(item.title, item.subTitle, holder, onClickWorkflows)
                    }
                    is ApprovalFilterDigestUIData.Authors -> {
                        bindSimpleItem(item.title, item.subTitle, holder, onClickAuthors)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, and the base adapter routes it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Simple rows ignore non-empty payloads. If several payloads were merged, lastOrNull
        // applies the newest selection state.
        if (holder is SwitchItemViewHolder) {
            (payloads.lastOrNull { it is ApprovalFilterDigestChangePayload.AllGroupsData } as? ApprovalFilterDigestChangePayload.AllGroupsData)?.let { payload ->
                holder.bindSelected(payload.isSelected)
                holder.containerView.setOnClickListener { onClickAllGroups() }
            }
        }

    }

    /**
     * For example, a list of [AllGroups, Workflows] yields types [1, 0].
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is ApprovalFilterDigestUIData.AllGroups) {
            TYPE_SWITCH_ITEM
        } else {
            TYPE_SIMPLE_ITEM
        }

    private fun bindAllGroups(data: ApprovalFilterDigestUIData.AllGroups, holder: SwitchItemViewHolder) {
        holder.bindTitle(data.title)
        holder.bindSelected(data.isSelected)
        holder.containerView.setOnClickListener { onClickAllGroups() }
    }

    /**
     * Shared by all four simple variants, which differ only in their text and click target.
     */
    fun bindSimpleItem(
        title: String,
        subtitle: String,
        holder: SimpleItemViewHolder,
        onClick: () -> Unit
    ) {
        holder.bindTitle(title)
        holder.bindSubTitle(subtitle)
        holder.containerView.setOnClickListener { onClick() }
    }
}

/**
 * These values only need to be distinct. They are compared solely inside this adapter.
 */
private const val TYPE_SIMPLE_ITEM = 0

private const val TYPE_SWITCH_ITEM = 1
