/*
 * Holds one inbox filter setup for a customer and group: sort order, time range, search query, and
 * the filter flags and lists. The underscored constructor values are the stored settings. The
 * public getters pick each filter from the optional saved view when one is set, so callers should
 * read the getters rather than the raw fields.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.Tag

/**
 * Only the filter flags and lists defer to a saved view; customerId, groupId, sortOrder, timeRange
 * and query always come from the constructor. Data-class equality and copy still compare and carry
 * the underscored values even while a view hides them.
 */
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
        val enabledInboxView: SavedViewDTO? = null,
        val query: String) {

    // A selected saved view takes precedence over the stored filter values
    val showCompleted: Boolean
        get() = if (enabledInboxView != null) enabledInboxView.showCompleted else _showCompleted
    /**
     * With a saved view whose showSent is false and _showSent true, this returns false; without a
     * view it returns true.
     */
    val showSent: Boolean
        get() =  if (enabledInboxView != null) enabledInboxView.showSent else _showSent
    val enabledMessageTypes: List<InboxType>
        get() = enabledInboxView?.enabledMessageTypes ?: _enabledMessageTypes
    val enabledTags: List<Tag>
        get() = enabledInboxView?.enabledTags ?: _enabledTags
    val untagged: Boolean
        get() = if (enabledInboxView != null) enabledInboxView.untagged else _untagged
    val tagIntersection: Boolean
        get() = if (enabledInboxView != null) enabledInboxView.tagIntersection else _tagIntersection
    val enabledNetworks: List<NetworkDTO>
        get() = enabledInboxView?.enabledNetworks ?: _enabledNetworks
    val enabledKeywords: List<BrandKeywordDTO>
        get() = enabledInboxView?.enabledKeywords ?: _enabledKeywords
}
