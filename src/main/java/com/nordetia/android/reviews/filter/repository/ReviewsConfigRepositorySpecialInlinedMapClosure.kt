/*
 * Narrows a network list to those whose social value appears in validReviewsNetworks, keeping
 * input order; an empty input yields an empty list.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

class ReviewsConfigRepositorySpecialInlinedMapClosure : Function<List<NetworkDTO>, List<NetworkDTO>> {
    override fun apply(input: List<NetworkDTO>): List<NetworkDTO> {
        return input.filter { validReviewsNetworks.contains(it.social) }
    }
}
