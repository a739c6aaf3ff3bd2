/*
 * Tells RecyclerView's DiffUtil how to match and compare rows of the network filter list, where
 * rows are dividers, headers or networks. Two rows count as the same item only when both are the
 * same subtype: dividers always match each other, headers match by header resource id and networks
 * by network id. Matched rows are then compared on bulk-mode data for headers and on the selected
 * and inactive flags for networks. When a matched row has changed, the returned payload carries
 * the new header bulk data or the whole new network row.
 */
package com.nordetia.android.inbox.filter.view.networks.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.inbox.filter.view.networks.InboxFilterNetworksUIData

import javax.inject.Inject

class InboxFilterNetworksItemCallback @Inject constructor() : DiffUtil.ItemCallback<InboxFilterNetworksUIData>() {

    override fun areItemsTheSame(oldItem: InboxFilterNetworksUIData, newItem: InboxFilterNetworksUIData) = when {
        oldItem is InboxFilterNetworksUIData.Divider && newItem is InboxFilterNetworksUIData.Divider -> true
        oldItem is InboxFilterNetworksUIData.HeaderData && newItem is InboxFilterNetworksUIData.HeaderData -> {
            oldItem.headerResId == newItem.headerResId
        }
        oldItem is InboxFilterNetworksUIData.NetworkData && newItem is InboxFilterNetworksUIData.NetworkData -> {
            oldItem.network.id == newItem.network.id
        }
        else -> false
    }

    /**
     * A network row whose other fields change but whose selected and inactive flags stay equal
     * counts as unchanged.
     */
    override fun areContentsTheSame(oldItem: InboxFilterNetworksUIData, newItem: InboxFilterNetworksUIData) = when {
        oldItem is InboxFilterNetworksUIData.Divider && newItem is InboxFilterNetworksUIData.Divider -> true
        oldItem is InboxFilterNetworksUIData.HeaderData && newItem is InboxFilterNetworksUIData.HeaderData -> {
            oldItem.bulkModeData == newItem.bulkModeData
        }
        oldItem is InboxFilterNetworksUIData.NetworkData && newItem is InboxFilterNetworksUIData.NetworkData -> {
            oldItem.isSelected == newItem.isSelected && oldItem.isInactive == newItem.isInactive
        }
        else -> false
    }

    /**
     * DiffUtil asks for a payload only for matched rows whose contents differ, so divider pairs,
     * which always compare equal, never reach this.
     */
    override fun getChangePayload(oldItem: InboxFilterNetworksUIData, newItem: InboxFilterNetworksUIData) = when {
        oldItem is InboxFilterNetworksUIData.HeaderData && newItem is InboxFilterNetworksUIData.HeaderData -> {
            InboxFilterNetworksChangePayload.HeaderChangePayload(
                bulkData = newItem.bulkModeData
            )
        }
        oldItem is InboxFilterNetworksUIData.NetworkData && newItem is InboxFilterNetworksUIData.NetworkData -> {
            InboxFilterNetworksChangePayload.NetworkChangePayload(newItem)
        }
        else -> null
    }
}
