/*
 * Converts reviews filter settings between the stored entity form and the DTO used by filter code.
 * The entity keeps only keys and ids, so toDTO needs the caller to pass in the resolved networks,
 * tags and saved view. toEntity reduces each list back to its ids or values.
 */
package com.nordetia.android.legacy.reviews.filter.extensions

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.enums.engagement.RatingType
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigDTO
import com.nordetia.android.reviews.data.models.ReviewsConfigEntity

/**
 * Rating and message types are rebuilt from their stored keys through their get lookups, and the
 * search query is not stored, so it is not restored.
 */
fun ReviewsConfigEntity.toDTO(
    enabledNetworks: List<NetworkDTO>,
    enabledTags: List<Tag>,
    enabledSavedView: SavedViewDTO?
): ReviewsConfigDTO {
    return ReviewsConfigDTO(
        customerId = customerId,
        groupId = groupId,
        timeRange = TimeRangeFilter.get(timeRange),
        sortOrder = sortOrder,
        _showCompleted = showCompleted,
        _enabledRatingTypes = enabledRatingTypesKeys.map { RatingType.get(it) },
        _enabledMessageTypes = enabledMessageTypesKeys.map { InboxType.get(it) },
        _enabledNetworks = enabledNetworks,
        _enabledTags = enabledTags,
        _untagged = untagged,
        _tagIntersection = tagIntersection,
        query = "",
        enabledSavedView = enabledSavedView
    )
}

/**
 * Only the saved view id is kept, and it is null when no view is enabled.
 */
fun ReviewsConfigDTO.toEntity(): ReviewsConfigEntity {
    return ReviewsConfigEntity(
        customerId = customerId,
        groupId = groupId,
        enabledMessageTypesKeys = _enabledMessageTypes.map { it.value },
        enabledRatingTypesKeys = _enabledRatingTypes.map { it.value },
        enabledNetworkIds = _enabledNetworks.map { it.id },
        enabledTagIds = _enabledTags.map { it.id },
        untagged = _untagged,
        tagIntersection = _tagIntersection,
        showCompleted = _showCompleted,
        timeRange = timeRange.databaseKey,
        sortOrder = sortOrder,
        enabledSavedViewId = enabledSavedView?.id
    )
}
