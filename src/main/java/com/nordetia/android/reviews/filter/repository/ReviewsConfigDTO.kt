/*
 * Holds one reviews filter configuration and exposes seven resolved getters. Each getter reads its
 * value from enabledSavedView and falls back to the matching underscore-prefixed constructor
 * field. Callers should read the unprefixed getters, because the underscore fields ignore any
 * saved view.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.enums.engagement.RatingType
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.models.ConfigOptions
import com.nordetia.android.models.Tag

/**
 * customerId, groupId, timeRange, sortOrder and query are used as given and never come from the
 * saved view.
 */
data class ReviewsConfigDTO(
    val customerId: Int,
    val groupId: Int,
    val timeRange: TimeRangeFilter,
    val sortOrder: ConfigOptions.SortOrder,
    val _showCompleted: Boolean,
    val _enabledRatingTypes: List<RatingType>,
    val _enabledMessageTypes: List<InboxType>,
    val _enabledNetworks: List<NetworkDTO>,
    val _enabledTags: List<Tag>,
    val _untagged: Boolean,
    val _tagIntersection: Boolean,
    val enabledSavedView: SavedViewDTO? = null,
    val query: String
) {
    // Values from the enabled saved view take precedence over the stored filter values.
    val showCompleted: Boolean
        get() = enabledSavedView?.showCompleted ?: _showCompleted

    /**
     * The elvis operator falls back only on null, so an empty list from the saved view still
     * replaces a non-empty stored list.
     */
    val enabledMessageTypes: List<InboxType>
        get() = enabledSavedView?.enabledMessageTypes ?: _enabledMessageTypes

    val enabledRatingTypes: List<RatingType>
        get() = enabledSavedView?.enabledRatingTypes ?: _enabledRatingTypes

    val enabledNetworks: List<NetworkDTO>
        get() = enabledSavedView?.enabledNetworks ?: _enabledNetworks

    val enabledTags: List<Tag>
        get() = enabledSavedView?.enabledTags ?: _enabledTags

    /**
     * Fallback is decided per property, so a saved view can supply some values while others come
     * from the stored fields.
     */
    val untagged: Boolean
        get() = enabledSavedView?.untagged ?: _untagged

    val tagIntersection: Boolean
        get() = enabledSavedView?.tagIntersection ?: _tagIntersection
}
