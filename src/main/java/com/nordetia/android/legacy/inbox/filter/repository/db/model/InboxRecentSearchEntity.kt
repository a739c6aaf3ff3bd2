/*
 * Pairs a search query with customer and group ids; compared by identity, not value.
 */
package com.nordetia.android.legacy.inbox.filter.repository.db.model

class InboxRecentSearchEntity(
    val customerId: Int,

    val groupId: Int,

    val query: String
)
