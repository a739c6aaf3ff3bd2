package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.models.ConfigOptions

/**
 * An inbox filter given by what it leaves out: the networks, brand keywords and message types
 * that are disabled, beside the tags, sort order and the completed and sent switches.
 */
data class InboxBlacklistConfigDTO(
    val sortOrder: ConfigOptions.SortOrder,
    val showCompleted: Boolean,
    val showSent: Boolean,
    val disabledMessageTypes: Set<InboxType>,
    val tags: Set<Int>,
    val untagged: Boolean,
    val tagIntersection: Boolean,
    val disabledNetworks: Set<Int>,
    val disabledKeywords: Set<Int>
)
