/*
 * Maps a stored inbox recent search to and from a SearchQuery, which carries only the query text.
 */
@file:JvmName("InboxRecentSearchExtensions")

package com.nordetia.android.inbox.filter.extensions

import com.nordetia.android.inbox.filter.repository.db.model.InboxRecentSearchEntity
import com.nordetia.android.recentsearch.repository.model.SearchQuery

fun InboxRecentSearchEntity.toDTO(): SearchQuery {
    return SearchQuery.from(query)
}

/**
 * The customer and group ids are passed in because SearchQuery holds neither.
 */
fun SearchQuery.toInboxRecentSearchEntity(customerId: Int, groupId: Int): InboxRecentSearchEntity {
    return InboxRecentSearchEntity(customerId, groupId, query)
}
