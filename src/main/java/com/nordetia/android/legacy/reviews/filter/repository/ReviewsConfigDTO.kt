/*
 * Holds the reviews filter settings for one customer and group: time range, sort order, search
 * query, and the raw filter choices in underscore-prefixed fields. Getters resolve each filter by
 * first reading the selected saved view and falling back to the raw field when that read yields
 * null, as it does when no view is selected.
 */
package com.nordetia.android.legacy.reviews.filter.repository

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.enums.engagement.RatingType
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.Tag

/**
 * Read filters through the unprefixed getters; reading underscore fields directly ignores an
 * active saved view.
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
    val query: String,
) {
    // A selected saved view overrides the individually configured filters.
    val showCompleted: Boolean get() = enabledSavedView?.showCompleted ?: _showCompleted
    /**
     * With a saved view selected, its message types replace _enabledMessageTypes.
     */
    val enabledMessageTypes: List<InboxType> get() = enabledSavedView?.enabledMessageTypes ?: _enabledMessageTypes
    val enabledRatingTypes: List<RatingType> get() =  enabledSavedView?.enabledRatingTypes ?: _enabledRatingTypes
    val enabledNetworks: List<NetworkDTO> get() = enabledSavedView?.enabledNetworks ?: _enabledNetworks
    /**
     * Tags, untagged and tagIntersection resolve separately, each from the view when it supplies a
     * value.
     */
    val enabledTags: List<Tag> get() = enabledSavedView?.enabledTags ?: _enabledTags
    val untagged: Boolean get() = enabledSavedView?.untagged ?: _untagged
    val tagIntersection: Boolean get() = enabledSavedView?.tagIntersection ?: _tagIntersection
}
