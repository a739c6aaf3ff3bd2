package com.nordetia.android.engagementdetail.adapter

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.engagementdetail.model.EngagementDetailViewState

class EngagementDetailDiffUtilItemCallback : DiffUtil.ItemCallback<EngagementDetailViewState>() {

    /**
     * Identity is the guid alone, so an edited item keeps its row and gets a change, not a remove
     * and insert.
     */
    override fun areItemsTheSame(oldItem: EngagementDetailViewState, newItem: EngagementDetailViewState): Boolean {
        return oldItem.guid == newItem.guid
    }

    /**
     * A null old viewManager always counts as changed, so such rows are rebound on every diff.
     */
    override fun areContentsTheSame(oldItem: EngagementDetailViewState, newItem: EngagementDetailViewState): Boolean {
        return oldItem.isSelected == newItem.isSelected
                && oldItem.viewManager != null && oldItem.viewManager == newItem.viewManager
    }

    /**
     * Only called when the items are the same but their contents differ; it carries the new
     * selection and actions.
     */
    override fun getChangePayload(
        oldItem: EngagementDetailViewState,
        newItem: EngagementDetailViewState
    ): Any? {
        return EngagementDetailChangePayload(newItem.isSelected, newItem.viewManager)
    }
}
