/*
 * Maps between the stored inbox filter entity and InboxConfigDTO. The entity keeps only ids and a
 * time-range key. toDTO therefore needs the caller to resolve those ids into network, tag, keyword
 * and saved-view objects first, and toEntity reduces the objects back to ids.
 */
@file:JvmName("InboxConfigExtensions")

package com.nordetia.android.legacy.inbox.filter.extensions

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigDTO
import com.nordetia.android.legacy.inbox.filter.repository.db.model.InboxConfigEntity
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.legacy.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.legacy.models.Tag

/**
 * The time range is looked up from its stored key through TimeRangeFilter's index operator. The
 * four lists from the caller go in unchanged, so their contents and order decide the DTO's
 * filters.
 */
fun InboxConfigEntity.toDTO(
    enabledNetworks: List<NetworkDTO>,
    enabledTags: List<Tag>,
    enabledKeywords: List<BrandKeywordDTO>,
    enabledInboxView: SavedViewDTO?
) = InboxConfigDTO(
    customerId = customerId,
    groupId = groupId,
    sortOrder = sortOrder,
    timeRange = TimeRangeFilter[timeRange],
    _showCompleted = showCompleted,
    _showSent = showSent,
    _enabledMessageTypes = enabledMessageTypes,
    _enabledTags = enabledTags,
    _untagged = untagged,
    _tagIntersection = tagIntersection,
    _enabledNetworks = enabledNetworks,
    _enabledKeywords = enabledKeywords,
    enabledInboxView = enabledInboxView,
    ""
)

/**
 * The key written by timeRange.databaseKey is the one toDTO later reads back. A null saved view is
 * stored as a null id, and a view with id 7 is stored as 7.
 */
fun InboxConfigDTO.toEntity() = InboxConfigEntity(
    customerId = customerId,
    groupId = groupId,
    enabledMessageTypes = enabledMessageTypes,
    enabledNetworkIds = enabledNetworks.map { it.id },
    enabledTagIds = enabledTags.map { it.id },
    untagged = untagged,
    tagIntersection = tagIntersection,
    enabledKeywordIds = enabledKeywords.map { it.id },
    showCompleted = showCompleted,
    showSent = showSent,
    sortOrder = sortOrder,
    timeRange = timeRange.databaseKey,
    enabledInboxViewId = enabledInboxView?.id
)
