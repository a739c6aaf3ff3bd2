/*
 * Holds one customer and group's inbox filter settings as a data class, so equals and copy work on
 * every field.
 */
package com.nordetia.android.inbox.filter.repository.db.model

import com.nordetia.android.inbox.InboxType
import com.nordetia.android.models.ConfigOptions

/**
 * Callers must supply the message types, id lists and timeRange. The rest default to untagged
 * false, tagIntersection true, showCompleted and showSent true, CHRONO order and no inbox view.
 */
data class InboxConfigEntity(
    val customerId: Int,
    val groupId: Int,
    val enabledMessageTypes: List<InboxType>,
    val enabledNetworkIds: List<Int>,
    val enabledTagIds: List<Int>,
    val untagged: Boolean = false,
    val tagIntersection: Boolean = true,
    val enabledKeywordIds: List<Int>,
    val showCompleted: Boolean = true,
    val showSent: Boolean = true,
    val sortOrder: ConfigOptions.SortOrder = ConfigOptions.SortOrder.CHRONO,
    val timeRange: String,
    val enabledInboxViewId: Int? = null,
)
