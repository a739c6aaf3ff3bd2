/*
 * Default methods forward repost metadata and repost ids to the compose repository reached through
 * the inherited manager.
 */
package com.nordetia.android.legacy.publishing.repository.domain

import com.nordetia.android.legacy.compose.repository.domain.RepostMetaData

interface Repostable : Composeable {
    fun setMetaData(metaData: RepostMetaData) {
        manager.composeRepository.setRepostMetaData(metaData)
    }

    fun setRepostId(id: String) {
        manager.composeRepository.setRepostId(id)
    }
}
