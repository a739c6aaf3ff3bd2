/*
 * Tells the adapter's list diff when two filter rows are the same entry, when their visible data
 * changed, and what partial update to send. Rows of different kinds never match. When contents
 * differ, getChangePayload wraps the new item's data, so the adapter's payload bind can update the
 * row in place instead of doing a full rebind.
 */
package com.nordetia.android.publishing.draft.filter.view.profiles.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.publishing.draft.filter.view.profiles.DraftFilterProfileUIData
import javax.inject.Inject

class DraftFilterNetworksItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<DraftFilterProfileUIData>() {

    override fun areItemsTheSame(
        oldItem: DraftFilterProfileUIData, newItem: DraftFilterProfileUIData
    ): Boolean {
        // Identity depends on kind. All dividers are the same item, headers are matched by
        // headerResId, and networks by network.id.
        return if (oldItem is DraftFilterProfileUIData.Divider && newItem is DraftFilterProfileUIData.Divider) {
            true
        } else if (oldItem is DraftFilterProfileUIData.HeaderData && newItem is DraftFilterProfileUIData.HeaderData) {
            oldItem.headerResId == newItem.headerResId
        } else if (oldItem is DraftFilterProfileUIData.NetworkData && newItem is DraftFilterProfileUIData.NetworkData) {
            oldItem.network.id == newItem.network.id
        } else false

    }

    override fun areContentsTheSame(
        oldItem: DraftFilterProfileUIData, newItem: DraftFilterProfileUIData
    ): Boolean {
        if (oldItem is DraftFilterProfileUIData.Divider && newItem is DraftFilterProfileUIData.Divider) {
            return true
        }
        return if (oldItem is DraftFilterProfileUIData.HeaderData && newItem is DraftFilterProfileUIData.HeaderData) {
            // Header content is judged only by the bulk action title. A header whose other fields
            // change, with the same title, is treated as unchanged and is not rebound.
            oldItem.bulkModeData.bulkActionTitleResId == newItem.bulkModeData.bulkActionTitleResId
        } else if (oldItem is DraftFilterProfileUIData.NetworkData && newItem is DraftFilterProfileUIData.NetworkData) {
            // A network row rebinds only when its selection or inactive model changes. The
            // inactive model is compared with equals, and a change to the network alone does not
            // trigger a rebind.
            oldItem.isSelected == newItem.isSelected && oldItem.isInactive == newItem.isInactive
        } else {
            false
        }
    }

    override fun getChangePayload(
        oldItem: DraftFilterProfileUIData, newItem: DraftFilterProfileUIData
    ): Any? {
        // DiffUtil asks for a payload only for items that match but whose contents differ. The
        // payload carries the new item's data, because the adapter reads only that.
        return if (oldItem is DraftFilterProfileUIData.HeaderData && newItem is DraftFilterProfileUIData.HeaderData) {
            DraftFilterProfileChangePayload.HeaderChangePayLoad(
                bulkModeData = newItem.bulkModeData
            )
        } else if (oldItem is DraftFilterProfileUIData.NetworkData && newItem is DraftFilterProfileUIData.NetworkData) {
            DraftFilterProfileChangePayload.ProfileChangePayLoad(
                profileData = newItem
            )
        } else {
            // Dividers always compare equal in content, so they never need a payload. A null
            // payload makes the adapter do a full bind.
            null
        }
    }
}
