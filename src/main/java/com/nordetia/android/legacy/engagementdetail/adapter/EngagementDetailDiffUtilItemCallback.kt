package com.nordetia.android.legacy.engagementdetail.adapter

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.engagementdetail.model.EngagementDetailViewState
import javax.inject.Inject

class EngagementDetailDiffUtilItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<EngagementDetailViewState>() {

    override fun areItemsTheSame(oldItem: EngagementDetailViewState, newItem: EngagementDetailViewState) = oldItem.guid == newItem.guid

    /**
     * Two items whose viewManager is null on both sides still count as changed, because the safe
     * call yields null rather than true.
     */
    override fun areContentsTheSame(oldItem: EngagementDetailViewState, newItem: EngagementDetailViewState): Boolean {
        return oldItem.isSelected == newItem.isSelected &&
                oldItem.viewManager?.equals(newItem.viewManager) == true &&
                oldItem.avatarUrl == newItem.avatarUrl
    }

    /**
     * Takes every value from newItem, since the payload describes the state to bind. Changed text,
     * name or images give no payload, so the row is fully rebound.
     */
    override fun getChangePayload(oldItem: EngagementDetailViewState, newItem: EngagementDetailViewState) =
        if (oldItem.bodyText != newItem.bodyText || oldItem.displayName != newItem.displayName ||
            oldItem.imageUrls != newItem.imageUrls) null
        else EngagementDetailChangePayload(newItem.isSelected, newItem.avatarUrl, newItem.viewManager)
}
