/*
 * Converts inbox filter settings between the stored entity and the domain DTO. The entity keeps
 * only ids and a time range key, while the DTO holds full objects. The caller therefore resolves
 * networks, tags, keywords and the saved view before calling toDTO, and toEntity reduces them back
 * to ids.
 */
@file:JvmName("InboxConfigExtensions")

package com.nordetia.android.inbox.filter.extensions

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.inbox.filter.repository.InboxConfigDTO
import com.nordetia.android.inbox.filter.repository.db.model.InboxConfigEntity
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.inbox.filter.view.timerange.TimeRangeFilter
import com.nordetia.android.models.Tag

/**
 * Only scalar fields are copied from the entity. The stored time range key becomes a
 * TimeRangeFilter through TimeRangeFilter.get, which is the reverse of the databaseKey written by
 * toEntity.
 */
fun InboxConfigEntity.toDTO(
    enabledNetworks: List<NetworkDTO>,
    enabledTags: List<Tag>,
    enabledKeywords: List<BrandKeywordDTO>,
    enabledInboxView: SavedViewDTO?
): InboxConfigDTO {
    return InboxConfigDTO(
        this.customerId,
        this.groupId,
        this.sortOrder,
        TimeRangeFilter.get(this.timeRange),
        this.showCompleted,
        this.showSent,
        this.enabledMessageTypes,
        enabledTags,
        this.untagged,
        this.tagIntersection,
        enabledNetworks,
        enabledKeywords,
        enabledInboxView,
        ""
    )
}

/**
 * Related objects are saved as ids only: tags with ids 3 and 7 become [3, 7]. A missing inbox view
 * saves a null id.
 */
fun InboxConfigDTO.toEntity(): InboxConfigEntity {
    return InboxConfigEntity(
        this.customerId,
        this.groupId,
        this.enabledMessageTypes,
        this.enabledNetworks.map { it.id },
        this.enabledTags.map { it.id },
        this.untagged,
        this.tagIntersection,
        this.enabledKeywords.map { it.id },
        this.showCompleted,
        this.showSent,
        this.sortOrder,
        this.timeRange.databaseKey,
        this.enabledInboxView?.id
    )
}
