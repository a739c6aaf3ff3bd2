/*
 * Holds the partial-update data for the adapter's payload bind. Header payloads refresh the bulk
 * action, and network payloads refresh selection, inactive state and click handlers.
 */
package com.nordetia.android.reviews.filter.view.networks.recyclerview

import com.nordetia.android.reviews.filter.view.networks.ReviewsFilterNetworksUIData

sealed class ReviewsFilterNetworksChangePayload {
    data class HeaderChangePayload(val bulkData: ReviewsFilterNetworksUIData.BulkModeData) :
        ReviewsFilterNetworksChangePayload()

    data class NetworkChangePayload(val profileData: ReviewsFilterNetworksUIData.NetworkData) :
        ReviewsFilterNetworksChangePayload()
}
