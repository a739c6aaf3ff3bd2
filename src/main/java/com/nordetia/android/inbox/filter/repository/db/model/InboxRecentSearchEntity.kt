/*
 * Holds one saved search query for a customer and group.
 */
package com.nordetia.android.inbox.filter.repository.db.model

/**
 * This is not a data class, so instances compare by identity.
 */
class InboxRecentSearchEntity(
    val customerId: Int,
    val groupId: Int,
    val query: String,
)
