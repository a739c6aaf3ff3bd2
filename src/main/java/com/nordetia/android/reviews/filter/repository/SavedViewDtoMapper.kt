/*
 * Last step of the pipeline: turns the latest saved view into a ReviewsConfigDTO by passing the
 * fixed entity, enabled networks and tags to the toDTO extension.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.models.Tag
import com.nordetia.android.reviews.filter.extensions.toDTO
import com.nordetia.android.reviews.filter.repository.db.model.ReviewsConfigEntity

internal class SavedViewDtoMapper(private val configEntity: ReviewsConfigEntity?,
                                  private val enabledNetworks: List<NetworkDTO>,
                                  private val enabledTags: List<Tag>)
    : Function<SavedViewDTO?, ReviewsConfigDTO?> {
    override fun apply(savedViewDTO: SavedViewDTO?): ReviewsConfigDTO? {
        // configEntity may be null and is passed as the receiver unchanged; the result, possibly
        // null, is whatever toDTO returns.
        return configEntity.toDTO(enabledNetworks, enabledTags, savedViewDTO)
    }

}
