/*
 * Default methods let any Composeable record retweet metadata and the retweeted id by writing them
 * onto the compose repository obtained from manager.
 */
package com.nordetia.android.legacy.publishing.repository.domain

import com.nordetia.android.legacy.compose.repository.domain.RetweetMetaData

interface Retweetable : Composeable {
    fun setMetaData(metaData: RetweetMetaData) {
        manager.getComposeRepository().retweetMetaData = metaData
    }

    fun setRetweetId(id: String) {
        manager.getComposeRepository().retweetId = id
    }
}
