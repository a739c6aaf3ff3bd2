/*
 * Maps an API list response to a Room entity, and an entity to a DTO. The response carries no
 * scope, so callers pass customer, group, network and isMyList. toDTO drops that scope again and
 * keeps only id, mode, description, name and the flag.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter.extensions

import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.api.model.TwitterListResponse
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.model.FeedTwitterListEntity
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.TwitterListDTO

fun TwitterListResponse.toEntity(customerId: Int, groupId: Int, networkId: Int, isMyList: Boolean): FeedTwitterListEntity {
    return FeedTwitterListEntity(customerId,
            groupId,
            this.id,
            networkId,
            mode,
            description,
            name,
            isMyList)
}

fun FeedTwitterListEntity.toDTO(): TwitterListDTO {
    return TwitterListDTO(
        id = id,
        mode = mode,
        description = description,
        name = name,
        isMyList = isMyList
    )
}
