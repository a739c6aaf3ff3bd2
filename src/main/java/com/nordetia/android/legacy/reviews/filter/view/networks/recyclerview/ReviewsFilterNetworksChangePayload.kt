/*
 * Typed payloads for partial row rebinds: a header change carries only its new bulk-mode data, and
 * a network change carries the whole new network row.
 */
package com.nordetia.android.legacy.reviews.filter.view.networks.recyclerview

import com.nordetia.android.legacy.reviews.filter.view.networks.ReviewsFilterNetworksUIData

internal sealed class ReviewsFilterNetworksChangePayload {
    data class HeaderChangePayload(val bulkData: ReviewsFilterNetworksUIData.BulkModeData) :
        ReviewsFilterNetworksChangePayload()
    data class NetworkChangePayload(val profileData: ReviewsFilterNetworksUIData.NetworkData) :
        ReviewsFilterNetworksChangePayload()
}
