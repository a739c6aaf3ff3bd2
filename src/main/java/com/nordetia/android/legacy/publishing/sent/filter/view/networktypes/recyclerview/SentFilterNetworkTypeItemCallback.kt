/*
 * Tells DiffUtil how to match network-type rows between submitted lists and when a matched row
 * needs rebinding.
 */
package com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesUIData
import javax.inject.Inject

class SentFilterNetworkTypeItemCallback @Inject constructor() : DiffUtil.ItemCallback<SentFilterNetworkTypesUIData>() {

    /**
     * Rows match by network alone, and any subtype other than NetworkTypeData never matches, so
     * such a row is treated as removed and re-added.
     */
    override fun areItemsTheSame(oldItem: SentFilterNetworkTypesUIData, newItem: SentFilterNetworkTypesUIData): Boolean =
        oldItem is SentFilterNetworkTypesUIData.NetworkTypeData
                && newItem is SentFilterNetworkTypesUIData.NetworkTypeData
                && oldItem.networkType == newItem.networkType

    /**
     * Only isSelected is compared, so a changed icon for the same network does not trigger a
     * rebind.
     */
    override fun areContentsTheSame(oldItem: SentFilterNetworkTypesUIData, newItem: SentFilterNetworkTypesUIData): Boolean =
        oldItem is SentFilterNetworkTypesUIData.NetworkTypeData
                && newItem is SentFilterNetworkTypesUIData.NetworkTypeData
                && oldItem.isSelected == newItem.isSelected
}
