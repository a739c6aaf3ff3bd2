/*
 * Carries one saved inbox view as a value: its id, name and type, the networks, message types,
 * tags, keywords and rating types it enables, and four boolean switches.
 */
package com.nordetia.android.inbox.filter.repository.inboxview

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.enums.engagement.RatingType
import com.nordetia.android.enums.engagement.SavedViewType
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.models.Tag

/**
 * Equality, hashCode and copy cover all twelve fields, with the lists compared element by element
 * in order.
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
