/*
 * Shows the approval status choices as radio-button rows and sends a tap on each row to a click
 * callback set by the owner. The injected item callback lets ListAdapter diff each submitted list.
 * onBindViewHolder picks a bind function by the item's subtype. Both bind functions fill the
 * title, icon and selection the same way and differ only in which callback the row's click calls.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.status.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.legacy.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.legacy.publishing.approval.filternectar.view.status.ApprovalFilterStatusUIData
import com.nordetia.android.legacy.views.filter.radio.FilterRadioButtonItemView

import javax.inject.Inject

class ApprovalFilterStatusAdapter @Inject constructor(
    itemCallback: ApprovalFilterStatusItemCallback
) : ListAdapter<ApprovalFilterStatusUIData, RadioButtonItemViewHolder>(itemCallback) {

    /**
     * These default to no-ops. The row listeners read these properties at tap time, so assigning
     * them after rows are bound still takes effect.
     */
    var onClickNeedsApproval: () -> Unit = {}
    var onClickRejected: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        // The cast requires the layout's root view to be a FilterRadioButtonItemView; any other
        // root throws ClassCastException here.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.filter_radio_button_item_row_item, parent, false) as FilterRadioButtonItemView
        return RadioButtonItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        when (val item: ApprovalFilterStatusUIData = getItem(position)) {
            is ApprovalFilterStatusUIData.NeedsApproval -> bindNeedsApprovalItemView(item, holder)
            is ApprovalFilterStatusUIData.Rejected -> bindRejectItemView(item, holder)
        }
    }

    private fun bindNeedsApprovalItemView(
        data: ApprovalFilterStatusUIData.NeedsApproval,
        holder: RadioButtonItemViewHolder
    ) {
        holder.apply {
            bindTitle(data.title)
            bindAvatar(data.iconResId)
            bindSelected(data.isSelected)
            // The listener is set again on every bind, so a recycled row never keeps the callback
            // of the item it showed before.
            containerView.setOnClickListener { onClickNeedsApproval() }
        }
    }

    private fun bindRejectItemView(
        data: ApprovalFilterStatusUIData.Rejected,
        holder: RadioButtonItemViewHolder
    ) {
        holder.apply {
            bindTitle(data.title)
            bindAvatar(data.iconResId)
            bindSelected(data.isSelected)
            containerView.setOnClickListener { onClickRejected() }
        }
    }

}
