/*
 * Adapts a one-argument network callback into a repository call, so each SocialEnum passed in is
 * handed straight to bulkSelectNetworks.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal class ReviewsConfigRepositoryNetworkUIDataLiveDataClosure(
    private val repository: ReviewsConfigRepository
) : (SocialEnum) -> Unit {
    override fun invoke(network: SocialEnum) {
        repository.bulkSelectNetworks(network)
    }
}
