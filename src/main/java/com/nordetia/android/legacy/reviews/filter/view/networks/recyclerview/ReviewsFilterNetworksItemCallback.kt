/*
 * Tells DiffUtil how to match and compare rows in a list that mixes dividers, headers and network
 * rows. Rows match only within the same kind, and changed rows get a
 * ReviewsFilterNetworksChangePayload so the adapter can rebind part of a row instead of all of it.
 */
package com.nordetia.android.legacy.reviews.filter.view.networks.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.nordetia.android.legacy.reviews.filter.view.networks.ReviewsFilterNetworksUIData
import com.nordetia.android.legacy.reviews.filter.view.networks.recyclerview.ReviewsFilterNetworksChangePayload.HeaderChangePayload
import com.nordetia.android.legacy.reviews.filter.view.networks.recyclerview.ReviewsFilterNetworksChangePayload.NetworkChangePayload
import javax.inject.Inject

class ReviewsFilterNetworksItemCallback @Inject constructor(
) : DiffUtil.ItemCallback<ReviewsFilterNetworksUIData>() {

    override fun areItemsTheSame(
        oldItem: ReviewsFilterNetworksUIData,
        newItem: ReviewsFilterNetworksUIData
    ) = when {
        // Dividers carry no key, so any divider matches any other divider; headers match by
        // resource id and networks by network id.
        oldItem is ReviewsFilterNetworksUIData.Divider && newItem is ReviewsFilterNetworksUIData.Divider -> true
        oldItem is ReviewsFilterNetworksUIData.HeaderData && newItem is ReviewsFilterNetworksUIData.HeaderData -> oldItem.headerResId == newItem.headerResId
        oldItem is ReviewsFilterNetworksUIData.NetworkData && newItem is ReviewsFilterNetworksUIData.NetworkData -> oldItem.network.id == newItem.network.id
        else -> false
    }

    override fun areContentsTheSame(
        oldItem: ReviewsFilterNetworksUIData,
        newItem: ReviewsFilterNetworksUIData
    ) =
        when {
            oldItem is ReviewsFilterNetworksUIData.Divider && newItem is ReviewsFilterNetworksUIData.Divider -> true
            oldItem is ReviewsFilterNetworksUIData.HeaderData && newItem is ReviewsFilterNetworksUIData.HeaderData -> oldItem.bulkModeData == newItem.bulkModeData
            // Only the selected and inactive flags are compared, so a change to any other field of
            // the row's data does not trigger a rebind.
            oldItem is ReviewsFilterNetworksUIData.NetworkData && newItem is ReviewsFilterNetworksUIData.NetworkData -> oldItem.isSelected == newItem.isSelected && oldItem.isInactive == newItem.isInactive
            else -> false
        }

    /**
     * DiffUtil asks for a payload only when items match but their contents differ; dividers always
     * compare equal, and any other pairing returns null.
     */
    override fun getChangePayload(
        oldItem: ReviewsFilterNetworksUIData,
        newItem: ReviewsFilterNetworksUIData
    ): Any? = when {
        oldItem is ReviewsFilterNetworksUIData.HeaderData && newItem is ReviewsFilterNetworksUIData.HeaderData -> {
            HeaderChangePayload(newItem.bulkModeData)
        }
        oldItem is ReviewsFilterNetworksUIData.NetworkData && newItem is ReviewsFilterNetworksUIData.NetworkData -> {
            NetworkChangePayload(newItem)
        }
        else -> null
    }
}
