/*
 * Carries only the enabled hashtag ids as a set, so repeated ids collapse.
 */
package com.nordetia.android.feeds.filter.repository.network.instagram.model

data class FeedInstagramConfigDTO(
    val enabledHashtagIds: Set<Int>
)
