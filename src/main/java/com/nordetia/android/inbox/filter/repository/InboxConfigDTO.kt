/*
 * Holds one inbox filter configuration for a customer and group, with each filter setting stored
 * in an underscore field and read through a getter. A getter returns the saved view's value when
 * enabledInboxView is set and that value is non-null, otherwise the underscore field. sortOrder,
 * timeRange and query are never overridden by a saved view.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.models.ConfigOptions
import com.nordetia.android.models.Tag

// NOTE - group and customer Ids are not optional
data class InboxConfigDTO(
    val customerId: Int,
    val groupId: Int,
    val sortOrder: ConfigOptions.SortOrder,
    val timeRange: TimeRangeFilter,
    val _showCompleted: Boolean,
    val _showSent: Boolean,
    val _enabledMessageTypes: List<InboxType>,
    val _enabledTags: List<Tag>,
    val _untagged: Boolean,
    val _tagIntersection: Boolean,
    val _enabledNetworks: List<NetworkDTO>,
    val _enabledKeywords: List<BrandKeywordDTO>,

    // saved view - overrides above fields
    val enabledInboxView: SavedViewDTO? = null,

    val query: String
) {
    /**
     * Computed on every read, so a copy() with another enabledInboxView changes all these getters.
     */
    val showCompleted get() = enabledInboxView?.showCompleted ?: _showCompleted
    val showSent get() = enabledInboxView?.showSent ?: _showSent
    val enabledMessageTypes get() = enabledInboxView?.enabledMessageTypes ?: _enabledMessageTypes
    /**
     * An empty list from the saved view is not null, so it still replaces _enabledTags.
     */
    val enabledTags get() = enabledInboxView?.enabledTags ?: _enabledTags
    /**
     * The elvis operator only falls back on null, so a saved view with untagged false and
     * _untagged true yields false.
     */
    val untagged get() = enabledInboxView?.untagged ?: _untagged
    val tagIntersection get() = enabledInboxView?.tagIntersection ?: _tagIntersection
    val enabledNetworks get() = enabledInboxView?.enabledNetworks ?: _enabledNetworks
    val enabledKeywords get() = enabledInboxView?.enabledKeywords ?: _enabledKeywords
}
