/*
 * Keeps only the networks whose id is listed in the entity's enabledNetworkIds, preserving input
 * order.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.reviews.filter.repository.db.model.ReviewsConfigEntity

internal class ReviewsConfigRepositorySpecialInlinedSwitchMapLambda2x1(private val entity: ReviewsConfigEntity?)
    : Function<List<NetworkDTO>, List<NetworkDTO>> {

    override fun apply(input: List<NetworkDTO>): List<NetworkDTO> {
        return input.filter {
            // With a null entity or a null id list the allowed set is empty, so every network is
            // dropped.
            entity?.enabledNetworkIds.orEmpty().contains(it.id)
        }
    }

}
