/*
 * Pairs a network with an optional Twitter list, where twitterList is null when no list is
 * attached.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter.model

import com.nordetia.android.data.repository.group.network.model.NetworkDTO

public data class FeedTwitterConfigDTO(
    val network: NetworkDTO,
    val twitterList: TwitterListDTO?
)
