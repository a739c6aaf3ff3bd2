/*
 * Default methods that store the retweet id and retweet metadata on the manager's compose
 * repository for implementing Composeable types.
 */
package com.nordetia.android.publishing.repository.domain

import com.nordetia.android.compose.repository.domain.RetweetMetaData

interface Retweetable : Composeable {

    fun setRetweetId(id: String) {
        manager.composeRepository.retweetId = id
    }

    fun setMetaData(metaData: RetweetMetaData) {
        manager.composeRepository.retweetMetaData = metaData
    }

}
