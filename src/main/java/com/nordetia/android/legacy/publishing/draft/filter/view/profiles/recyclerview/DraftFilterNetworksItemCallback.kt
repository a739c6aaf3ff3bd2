/*
 * Tells RecyclerView's DiffUtil how to match and compare the three kinds of draft-filter profile
 * rows between two list snapshots. areItemsTheSame pairs rows of the same kind by a stable key.
 * areContentsTheSame then decides whether a matched pair needs rebinding. getChangePayload hands
 * the adapter just the new data for that partial rebind. Rows of different kinds never match, so a
 * row whose kind changes is handled as a removal plus an insertion.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.profiles.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.DraftFilterProfileUIData
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.DraftFilterProfileUIData.Divider
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.DraftFilterProfileUIData.HeaderData
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.DraftFilterProfileUIData.NetworkData
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.recyclerview.DraftFilterProfileChangePayload.HeaderChangePayLoad
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.recyclerview.DraftFilterProfileChangePayload.ProfileChangePayLoad

import javax.inject.Inject

class DraftFilterNetworksItemCallback @Inject constructor() : DiffUtil.ItemCallback<DraftFilterProfileUIData>() {

    override fun areItemsTheSame(
        oldItem: DraftFilterProfileUIData,
        newItem: DraftFilterProfileUIData
    ): Boolean {
        return when {
            // Dividers carry no data, so any divider matches any other divider.
            oldItem is Divider && newItem is Divider -> true
            oldItem is HeaderData && newItem is HeaderData -> {
                oldItem.headerResId == newItem.headerResId
            }
            oldItem is NetworkData && newItem is NetworkData -> {
                // Network rows are keyed by network id, so a profile whose selection toggles is
                // updated in place rather than removed and reinserted.
                oldItem.network.id == newItem.network.id
            }
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: DraftFilterProfileUIData,
        newItem: DraftFilterProfileUIData
    ): Boolean {
        return when {
            oldItem is Divider && newItem is Divider -> true
            oldItem is HeaderData && newItem is HeaderData -> {
                // A header counts as unchanged while its bulk action title stays the same, even if
                // its header text differs.
                oldItem.bulkModeData.bulkActionTitleResId == newItem.bulkModeData.bulkActionTitleResId
            }
            oldItem is NetworkData && newItem is NetworkData -> {
                // Only selection and inactive state are compared, so a change to any other
                // NetworkData field does not rebind a matched row.
                oldItem.isSelected == newItem.isSelected && oldItem.isInactive == newItem.isInactive
            }
            else -> false
        }
    }

    override fun getChangePayload(
        oldItem: DraftFilterProfileUIData,
        newItem: DraftFilterProfileUIData
    ): Any? {
        // DiffUtil asks for a payload only for matched pairs whose contents differ. Dividers
        // always compare equal, so they never reach this, and any other case returns null, which
        // makes the adapter do a full rebind.
        return when {
            oldItem is HeaderData && newItem is HeaderData -> {
                HeaderChangePayLoad(newItem.bulkModeData)
            }
            oldItem is NetworkData && newItem is NetworkData -> {
                ProfileChangePayLoad(newItem)
            }
            else -> null
        }
    }
}
