/*
 * Converts between stored recent searches and SearchQuery. Reading can give null when
 * SearchQuery.from rejects the stored text, and writing tags the entity with its customer and
 * group.
 */
@file:JvmName("InboxRecentSearchExtensions")

package com.nordetia.android.legacy.inbox.filter.extensions

import com.nordetia.android.legacy.inbox.filter.repository.db.model.InboxRecentSearchEntity
import com.nordetia.android.legacy.recentsearch.repository.model.SearchQuery

fun InboxRecentSearchEntity.toDTO(): SearchQuery? = SearchQuery.from(query)

fun SearchQuery.toInboxRecentSearchEntity(customerId: Int, groupId: Int) = InboxRecentSearchEntity(
    customerId = customerId,
    groupId = groupId,
    query = this.query
)
