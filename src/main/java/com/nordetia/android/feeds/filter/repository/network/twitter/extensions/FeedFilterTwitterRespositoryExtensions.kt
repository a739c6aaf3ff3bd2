/*
 * Maps between layers. An API TwitterListResponse becomes a stored entity once the caller supplies
 * the customer, group, network and ownership values. An entity becomes a TwitterListDTO by
 * dropping those ids again.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter.extensions

import com.nordetia.android.feeds.filter.repository.network.twitter.api.model.TwitterListResponse
import com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterListEntity
import com.nordetia.android.feeds.filter.repository.network.twitter.model.TwitterListDTO

fun TwitterListResponse.toEntity(customerId: Int, groupId: Int, networkId: Int, isMyList: Boolean) = FeedTwitterListEntity(
    customerId, groupId, id, networkId, mode, description, name, isMyList
)

fun FeedTwitterListEntity.toDTO() = TwitterListDTO(
    id, mode, description, name, isMyList
)
