package com.nordetia.android.legacy.feeds.filter.repository.network.instagram.model

/**
 * Network form of the config, holding only the enabled hashtag IDs.
 */
data class FeedInstagramConfigDTO(
    val enabledHashtagIds: Set<Int> // Set of hashtag IDs that are enabled for the feed
)
