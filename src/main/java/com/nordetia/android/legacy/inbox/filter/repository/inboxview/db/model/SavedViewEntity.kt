/*
 * Holds one saved inbox view's filter and sort settings as an immutable value, tagged with
 * customer, group and view ids.
 */
package com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.model

import com.nordetia.android.legacy.enums.engagement.SavedViewType
import com.nordetia.android.legacy.models.ConfigOptions

/**
 * Defaults switch every boolean on, leave all lists empty, sort chronologically and use the Inbox
 * type; equality covers all fifteen fields.
 */
data class SavedViewEntity(
    val customerId: Int,
    val groupId: Int,
    val id: Int,
    val name: String,
    val showSent: Boolean = true,
    val showCompleted: Boolean = true,
    val enabledNetworkIds: List<Int> = listOf(),
    val enabledMessageTypes: List<String> = listOf(),
    val enabledTagIds: List<Int> = listOf(),
    val untagged: Boolean = true,
    val tagIntersection: Boolean = true,
    val enabledKeywordIds: List<Int> = listOf(),
    val sortOrder: ConfigOptions.SortOrder = ConfigOptions.SortOrder.CHRONO,
    val type: String = SavedViewType.Inbox.value,
    val enabledRatingTypes: List<String> = listOf(),
)
