/*
 * Converts saved inbox views between three forms: the legacy SavedView, the Room entity and the
 * domain DTO. The legacy form and the entity store the same id lists and raw type values. The DTO
 * holds resolved networks, tags and keywords, which the caller must supply, plus enum values.
 */
package com.nordetia.android.inbox.filter.extensions

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.enums.engagement.RatingType
import com.nordetia.android.enums.engagement.SavedViewType
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.inbox.filter.repository.inboxview.db.model.SavedViewEntity
import com.nordetia.android.models.ConfigOptions
import com.nordetia.android.models.Tag
import com.nordetia.android.spikealerts.SavedView

/**
 * The entity's sort order is always set to CHRONO whatever the source view holds. Ids and raw type
 * values are copied as they are.
 */
fun SavedView.toEntity(customerId: Int, groupId: Int): SavedViewEntity {
    return SavedViewEntity(
        customerId = customerId,
        groupId = groupId,
        id = this.id,
        name = this.name,
        showSent = this.showSent,
        showCompleted = this.showCompleted,
        enabledNetworkIds = this.networks,
        enabledMessageTypes = this.messageTypes,
        enabledTagIds = this.tags,
        untagged = this.untagged,
        tagIntersection = this.tagIntersection,
        enabledKeywordIds = this.keywordIds,
        sortOrder = ConfigOptions.SortOrder.CHRONO,
        type = this.type,
        enabledRatingTypes = this.ratingTypes
    )
}

/**
 * Message type codes go through InboxType.get, and any that map to UNKNOWN are dropped, so three
 * stored codes with one unknown give two types. Rating types are mapped without filtering.
 */
fun SavedViewEntity.toDTO(
    enabledNetworks: List<NetworkDTO>,
    enabledTags: List<Tag>,
    enabledKeywords: List<BrandKeywordDTO>
): SavedViewDTO {
    return SavedViewDTO(
        id = this.id,
        name = this.name,
        networks = enabledNetworks,
        messageTypes = this.enabledMessageTypes.asSequence()
            .map { InboxType.get(it) }
            .filter { it != InboxType.UNKNOWN }
            .toList(),
        tags = enabledTags,
        untagged = this.untagged,
        tagIntersection = this.tagIntersection,
        keywords = enabledKeywords,
        showCompleted = this.showCompleted,
        showSent = this.showSent,
        type = SavedViewType.get(this.type),
        ratingTypes = this.enabledRatingTypes.asSequence()
            .map { RatingType.get(it) }
            .toList()
    )
}

/**
 * This reverses toEntity field for field, but customerId, groupId and sortOrder are lost because
 * SavedView is built without them.
 */
fun SavedViewEntity.toLegacy(): SavedView {
    return SavedView(
        name = name,
        id = id,
        keywordIds = enabledKeywordIds,
        showSent = showSent,
        showCompleted = showCompleted,
        messageTypes = enabledMessageTypes,
        tags = enabledTagIds,
        untagged = untagged,
        tagIntersection = tagIntersection,
        networks = enabledNetworkIds,
        type = type,
        ratingTypes = enabledRatingTypes
    )
}
