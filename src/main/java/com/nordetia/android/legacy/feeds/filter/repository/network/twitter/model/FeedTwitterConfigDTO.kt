/*
 * Pairs a network with its selected Twitter list, or null when none is set.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model

import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO

data class FeedTwitterConfigDTO(
        val network: NetworkDTO,
        val twitterList: TwitterListDTO?
)
