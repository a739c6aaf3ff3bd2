/*
 * Converts review filter settings between the stored entity and the DTO. Toward the DTO, stored
 * keys go back through the get lookups of the time-range, rating and message-type types, while
 * networks, tags and the saved view must be passed in already loaded. Toward the entity, these
 * objects shrink to their values and ids.
 */
@file:JvmName("ReviewsConfigExtensions")

package com.nordetia.android.reviews.filter.extensions

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.enums.engagement.RatingType
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.models.Tag
import com.nordetia.android.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.reviews.filter.repository.db.model.ReviewsConfigEntity

fun ReviewsConfigEntity.toDTO(
    enabledNetworks: List<NetworkDTO>,
    enabledTags: List<Tag>,
    enabledSavedView: SavedViewDTO?
): ReviewsConfigDTO =
    ReviewsConfigDTO(
        customerId,
        groupId,
        timeRange = TimeRangeFilter.get(timeRange),
        sortOrder,
        showCompleted,

        enabledRatingTypesKeys.map { RatingType.get(it) },
        enabledMessageTypesKeys.map { InboxType.get(it) },
        enabledNetworks,

        enabledTags,
        untagged,
        tagIntersection,

        enabledSavedView,
        ""
    )

fun ReviewsConfigDTO.toEntity() =
    ReviewsConfigEntity(
        customerId,
        groupId,

        _enabledMessageTypes.map { it.value },
        _enabledRatingTypes.map { it.value },
        _enabledNetworks.map { it.id },

        _enabledTags.map { it.id },
        _untagged,
        _tagIntersection,
        _showCompleted,

        timeRange.databaseKey,
        sortOrder,

        enabledSavedView?.id
    )
