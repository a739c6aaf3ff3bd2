/*
 * Converts saved inbox views between the legacy SavedView, the stored SavedViewEntity and
 * SavedViewDTO. The legacy conversions pass ids and raw type values through as they are.
 * Conversion to DTO turns raw values into enums and takes network, tag and keyword objects already
 * resolved by the caller.
 */
@file:JvmName("SavedViewExtensionsKt")

package com.nordetia.android.legacy.inbox.filter.extensions

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.enums.engagement.RatingType
import com.nordetia.android.legacy.enums.engagement.SavedViewType
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewDTO
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.model.SavedViewEntity
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.spikealerts.SavedView

/**
 * The legacy model supplies no sort order, so every stored view gets chronological order. The
 * arguments are positional, so their order must match SavedViewEntity's constructor.
 */
fun SavedView.toEntity(customerId: Int, groupId: Int): SavedViewEntity =
    SavedViewEntity(customerId, groupId, id, name, showSent, showCompleted, networks,
        messageTypes, tags, untagged, tagIntersection, keywordIds, ConfigOptions.SortOrder.CHRONO,
        type, ratingTypes)

fun SavedViewEntity.toDTO(
    enabledNetworks: List<NetworkDTO>,
    enabledTags: List<Tag>,
    enabledKeywords: List<BrandKeywordDTO>
): SavedViewDTO {
    // Message types that map to InboxType.UNKNOWN are dropped, so the DTO can hold fewer types
    // than the entity. Rating types are mapped with no such filter.
    val enabledMessageTypes = enabledMessageTypes.asSequence()
        .map(InboxType::get)
        .filter { it != InboxType.UNKNOWN }
        .toList()

    val savedViewType = SavedViewType.get(type)
    val enabledRatingTypes = enabledRatingTypes.asSequence()
        .map(RatingType::get)
        .toList()

    return SavedViewDTO(id, name, enabledNetworks, enabledMessageTypes, enabledTags, untagged,
        tagIntersection, enabledKeywords, showCompleted, showSent, savedViewType, enabledRatingTypes)
}

/**
 * No sort order is passed here, so whatever order the entity holds does not reach the legacy
 * model.
 */
fun SavedViewEntity.toLegacy() = SavedView(name, id, enabledKeywordIds, showSent, showCompleted,
    enabledMessageTypes, enabledTagIds, untagged, tagIntersection, enabledNetworkIds, type, enabledRatingTypes)
