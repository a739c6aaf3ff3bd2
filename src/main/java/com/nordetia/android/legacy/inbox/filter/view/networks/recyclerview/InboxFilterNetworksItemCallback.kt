/*
 * Tells the list differ how inbox filter network rows match between two lists, when a row needs
 * redrawing, and which partial payload to send. DiffUtil calls areItemsTheSame first, then
 * areContentsTheSame on matched pairs, and calls getChangePayload only for matched pairs whose
 * contents differ. The payload classes carry the new row data to the adapter.
 */
package com.nordetia.android.legacy.inbox.filter.view.networks.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.inbox.filter.view.networks.InboxFilterNetworksUIData
import javax.inject.Inject

class InboxFilterNetworksItemCallback @Inject constructor(
) : DiffUtil.ItemCallback<InboxFilterNetworksUIData>() {
    /**
     * Rows of different kinds never match. Any two dividers match, headers match by string
     * resource id, and networks match by network id.
     */
    override fun areItemsTheSame(oldItem: InboxFilterNetworksUIData, newItem: InboxFilterNetworksUIData): Boolean {
        return when {
            oldItem is InboxFilterNetworksUIData.Divider && newItem is InboxFilterNetworksUIData.Divider -> true
            oldItem is InboxFilterNetworksUIData.HeaderData && newItem is InboxFilterNetworksUIData.HeaderData ->
                oldItem.headerResId == newItem.headerResId
            oldItem is InboxFilterNetworksUIData.NetworkData && newItem is InboxFilterNetworksUIData.NetworkData ->
                oldItem.network.id == newItem.network.id
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: InboxFilterNetworksUIData, newItem: InboxFilterNetworksUIData): Boolean {
        return when {
            oldItem is InboxFilterNetworksUIData.Divider && newItem is InboxFilterNetworksUIData.Divider -> true
            oldItem is InboxFilterNetworksUIData.HeaderData && newItem is InboxFilterNetworksUIData.HeaderData -> {
                oldItem.bulkModeData == newItem.bulkModeData
            }
            // Only selection and inactive state are compared. A change in any other network field
            // counts as unchanged, so the row is not rebound.
            oldItem is InboxFilterNetworksUIData.NetworkData && newItem is InboxFilterNetworksUIData.NetworkData -> {
                oldItem.isSelected == newItem.isSelected &&
                    oldItem.isInactive == newItem.isInactive
            }
            else -> false
        }
    }

    override fun getChangePayload(
        oldItem: InboxFilterNetworksUIData,
        newItem: InboxFilterNetworksUIData,
    ): Any? {
        return when {
            oldItem is InboxFilterNetworksUIData.HeaderData && newItem is InboxFilterNetworksUIData.HeaderData ->
                InboxFilterNetworksChangePayload.HeaderChangePayload(newItem.bulkModeData)
            oldItem is InboxFilterNetworksUIData.NetworkData && newItem is InboxFilterNetworksUIData.NetworkData ->
                InboxFilterNetworksChangePayload.NetworkChangePayload(newItem)
            else -> null
        }
    }
}
