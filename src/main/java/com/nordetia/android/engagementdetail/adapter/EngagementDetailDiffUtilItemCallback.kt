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
        return oldItem == newItem
                && oldItem.viewManager != null && oldItem.viewManager == newItem.viewManager
    }

    /**
     * Only called when the items are the same but their contents differ; it carries the new
     * selection and actions. Changed text, name or images give no payload, so the row is fully
     * rebound.
     */
    override fun getChangePayload(
        oldItem: EngagementDetailViewState,
        newItem: EngagementDetailViewState
    ): Any? {
        if (oldItem.bodyText != newItem.bodyText || oldItem.displayName != newItem.displayName
            || oldItem.imageUrls != newItem.imageUrls) return null
        return EngagementDetailChangePayload(newItem.isSelected, newItem.viewManager)
    }
}
