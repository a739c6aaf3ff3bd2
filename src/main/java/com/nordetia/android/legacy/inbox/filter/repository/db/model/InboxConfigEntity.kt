/*
 * Holds one inbox filter setup per customer and group id, naming networks, tags and keywords by
 * integer id only.
 */
package com.nordetia.android.legacy.inbox.filter.repository.db.model

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.models.ConfigOptions

/**
 * timeRange has no default and is an untyped String; a null enabledInboxViewId is the default.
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

    val enabledInboxViewId: Int? = null
)
