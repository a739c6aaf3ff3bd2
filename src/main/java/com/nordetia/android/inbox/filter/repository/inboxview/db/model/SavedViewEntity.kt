/*
 * Holds one saved inbox view per customer and group, with its show flags, enabled network, tag,
 * keyword, message-type and rating filters, sort order and view type.
 */
package com.nordetia.android.inbox.filter.repository.inboxview.db.model

import androidx.room.Entity
import com.nordetia.android.enums.engagement.SavedViewType
import com.nordetia.android.models.ConfigOptions.SortOrder

/**
 * The composite key lets the same view id exist under different customers and groups.
 */
@Entity(
    tableName = "savedViewsTable",
    primaryKeys = ["id", "customerId", "groupId"],
)
/**
 * Defaults show sent and completed items, enable no ids, sort chronologically and use the Inbox
 * type.
 */
internal data class SavedViewEntity(
    val customerId: Int,
    val groupId: Int,
    val id: Int,
    val name: String,
    val showSent: Boolean = true,
    val showCompleted: Boolean = true,
    val enabledNetworkIds: List<Int> = emptyList(),
    val enabledMessageTypes: List<String> = emptyList(),
    val enabledTagIds: List<Int> = emptyList(),
    val untagged: Boolean = true,
    val tagIntersection: Boolean = true,
    val enabledKeywordIds: List<Int> = emptyList(),
    val sortOrder: SortOrder = SortOrder.CHRONO,
    val type: String = SavedViewType.Inbox.value,
    val enabledRatingTypes: List<String> = emptyList()
)
