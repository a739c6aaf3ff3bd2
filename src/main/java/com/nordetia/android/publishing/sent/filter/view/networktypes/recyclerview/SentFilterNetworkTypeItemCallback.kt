/*
 * Decides for list diffing whether two rows of the sent-filter network-type list are the same
 * entry, and whether a row must be redrawn, so that only changed rows are rebound.
 */
package com.nordetia.android.publishing.sent.filter.view.networktypes.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesUIData
import javax.inject.Inject

class SentFilterNetworkTypeItemCallback @Inject constructor(
) : DiffUtil.ItemCallback<SentFilterNetworkTypesUIData>() {

    override fun areItemsTheSame(
        oldItem: SentFilterNetworkTypesUIData,
        newItem: SentFilterNetworkTypesUIData
    ): Boolean {
        // Only NetworkTypeData rows are matched, by networkType. Two rows of any other subtype
        // never count as the same item, even if they are equal, so they are always removed and
        // reinserted.
        return if (oldItem is SentFilterNetworkTypesUIData.NetworkTypeData && newItem is SentFilterNetworkTypesUIData.NetworkTypeData) {
            oldItem.networkType == newItem.networkType
        } else {
            false
        }
    }

    override fun areContentsTheSame(
        oldItem: SentFilterNetworkTypesUIData,
        newItem: SentFilterNetworkTypesUIData
    ): Boolean {
        return if (oldItem is SentFilterNetworkTypesUIData.NetworkTypeData && newItem is SentFilterNetworkTypesUIData.NetworkTypeData) {
            // Only isSelected is compared. The item check has already matched networkType, and the
            // adapter draws nothing else from the item.
            oldItem.isSelected == newItem.isSelected
        } else {
            false
        }
    }
}
