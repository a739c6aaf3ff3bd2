/*
 * Immutable value that ties a customer id and a group id to a duplicate-free set of enabled
 * hashtag ids.
 */
package com.nordetia.android.feeds.filter.repository.network.instagram.db.model

data class FeedInstagramConfigEntity(
    val customerId:               Int,
    val groupId:                  Int,
    val enabledInstagramHashtagIds: Set<Int>
)
