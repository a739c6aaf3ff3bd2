/*
 * Shows the approval status choices as radio-button rows, filling each row's title, icon and
 * selected state from an ApprovalFilterStatusUIData item. ListAdapter compares each submitted list
 * with the old one through the injected ApprovalFilterStatusItemCallback. onBindViewHolder chooses
 * a bind method by the item's subtype, and each bind method attaches a click listener that calls
 * one of two replaceable lambdas. The listeners read those lambdas only when a click happens, so a
 * caller can assign them after rows are bound.
 */
package com.nordetia.android.publishing.approval.filternectar.view.status.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.common.filter.viewholder.RadioButtonItemViewHolder
import com.nordetia.android.publishing.approval.filternectar.view.status.ApprovalFilterStatusUIData
import com.nordetia.babylon.components.view.filter.radio.FilterRadioButtonItemView

import javax.inject.Inject

class ApprovalFilterStatusAdapter @Inject constructor(
    itemCallback: ApprovalFilterStatusItemCallback,
    private val inflator: LayoutInflater
) : ListAdapter<ApprovalFilterStatusUIData, RadioButtonItemViewHolder>(itemCallback) {

    /**
     * Both handlers default to doing nothing. A reassignment also reaches rows that are already
     * bound, because the listener reads this property at click time.
     */
    var onClickNeedsApproval: () -> Unit = {}
    var onClickRejected: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioButtonItemViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself. The layout root must be
        // a FilterRadioButtonItemView, or this cast throws.
        val view = inflator.inflate(R.layout.filter_radio_button_item_row_item, parent, false)
                as FilterRadioButtonItemView
        return RadioButtonItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RadioButtonItemViewHolder, position: Int) {
        when (val data = getItem(position)) {
            is ApprovalFilterStatusUIData.NeedsApproval -> {
                bindNeedsApprovalItemView(data, holder)
            }
            is ApprovalFilterStatusUIData.Rejected -> {
                bindRejectItemView(data, holder)
            }
        }
    }

    private fun bindNeedsApprovalItemView(
        data: ApprovalFilterStatusUIData.NeedsApproval,
        holder: RadioButtonItemViewHolder
    ) {
        holder.bindTitle(data.title)
        holder.bindAvatar(data.iconResId)
        holder.bindSelected(data.isSelected)
        // The listener is set again on every bind, so a recycled holder fires the handler for its
        // current item.
        holder.containerView.setOnClickListener {
            onClickNeedsApproval.invoke()
        }
    }

    private fun bindRejectItemView(
        data: ApprovalFilterStatusUIData.Rejected,
        holder: RadioButtonItemViewHolder
    ) {
        holder.bindTitle(data.title)
        holder.bindAvatar(data.iconResId)
        holder.bindSelected(data.isSelected)
        holder.containerView.setOnClickListener {
            onClickRejected.invoke()
        }
    }
}
