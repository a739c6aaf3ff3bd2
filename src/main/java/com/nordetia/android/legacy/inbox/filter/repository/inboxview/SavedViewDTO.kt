/*
 * Describes a saved inbox view with whole network, tag and keyword objects rather than ids, plus
 * message types, rating types and a view type.
 */
package com.nordetia.android.legacy.inbox.filter.repository.inboxview

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.enums.engagement.RatingType
import com.nordetia.android.legacy.enums.engagement.SavedViewType
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.models.Tag

/**
 * Unlike InboxConfigEntity, no field has a default, so every flag and list must be given when
 * building one.
 */
data class SavedViewDTO(
    val id: Int,
    val name: String,
    val enabledNetworks: List<NetworkDTO>,
    val enabledMessageTypes: List<InboxType>,
    val enabledTags: List<Tag>,
    val untagged: Boolean,
    val tagIntersection: Boolean,
    val enabledKeywords: List<BrandKeywordDTO>,
    val showCompleted: Boolean,
    val showSent: Boolean,
    val type: SavedViewType,
    val enabledRatingTypes: List<RatingType>
)
