/*
 * Tells RecyclerView's DiffUtil how to compare network filter rows, which are dividers, headers or
 * network entries. Identity is checked first. Only when two items are the same row but their
 * contents differ does DiffUtil ask for a change payload. That payload carries the new header
 * bulk-mode data or the whole new network item, so a bound row can update in place.
 */
package com.nordetia.android.reviews.filter.view.networks.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.reviews.filter.view.networks.ReviewsFilterNetworksUIData

import javax.inject.Inject

class ReviewsFilterNetworksItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ReviewsFilterNetworksUIData>() {
    /**
     * Any two dividers count as the same row. Headers match on their string resource and networks
     * on network id, and rows of different types never match.
     */
    override fun areItemsTheSame(
        oldItem: ReviewsFilterNetworksUIData,
        newItem: ReviewsFilterNetworksUIData
    ): Boolean = (oldItem is ReviewsFilterNetworksUIData.Divider &&
            newItem is ReviewsFilterNetworksUIData.Divider) ||

            if (oldItem is ReviewsFilterNetworksUIData.HeaderData &&
                newItem is ReviewsFilterNetworksUIData.HeaderData
            ) {
                oldItem.headerResId == newItem.headerResId
            } else {
                oldItem is ReviewsFilterNetworksUIData.NetworkData &&
                        newItem is ReviewsFilterNetworksUIData.NetworkData &&
                        oldItem.network.id == newItem.network.id
            }

    /**
     * A network row's contents count as equal when selection and inactive state agree; its other
     * fields are not compared.
     */
    override fun areContentsTheSame(
        oldItem: ReviewsFilterNetworksUIData,
        newItem: ReviewsFilterNetworksUIData
    ): Boolean = (oldItem is ReviewsFilterNetworksUIData.Divider &&
            newItem is ReviewsFilterNetworksUIData.Divider) ||

            if (oldItem is ReviewsFilterNetworksUIData.HeaderData &&
                newItem is ReviewsFilterNetworksUIData.HeaderData
            ) {
                oldItem.bulkModeData == newItem.bulkModeData
            } else {
                oldItem is ReviewsFilterNetworksUIData.NetworkData &&
                        newItem is ReviewsFilterNetworksUIData.NetworkData &&
                        oldItem.isSelected == newItem.isSelected &&
                        oldItem.isInactive == newItem.isInactive
            }

    override fun getChangePayload(
        oldItem: ReviewsFilterNetworksUIData,
        newItem: ReviewsFilterNetworksUIData
    ): Any? = if (oldItem is ReviewsFilterNetworksUIData.HeaderData &&
        newItem is ReviewsFilterNetworksUIData.HeaderData
    ) {
        ReviewsFilterNetworksChangePayload.HeaderChangePayload(newItem.bulkModeData)
    } else if (oldItem is ReviewsFilterNetworksUIData.NetworkData &&
        newItem is ReviewsFilterNetworksUIData.NetworkData
    ) {
        // The full new item is sent, so the row can read both isSelected and isInactive from it.
        ReviewsFilterNetworksChangePayload.NetworkChangePayload(newItem)
    } else {
        null
    }
}
