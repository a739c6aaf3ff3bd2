/*
 * Builds a message-creation event for reposting Instagram content: the constructor copies text,
 * network IDs and the media URI out of the repost wrapper, and the overridden properties hand
 * those copies to the CreateMessage base.
 */
package com.nordetia.android.legacy.feeds.viewmodel

import android.net.Uri

import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.regram.util.RegramUtil

class InstagramHashtagDetailViewModelRepostClosure1x1x1x1x1(
    wrapper: RegramUtil.InstagramRepostDataWrapper,
    manager: PublishingManager
): UIEvent.CreateMessage(manager) {

    private val textValue = wrapper.messageText
    private val networkIdSet = wrapper.networkIds
    /**
     * The wrapper holds a single URI, so this media list always has exactly one element.
     */
    private val mediaUriList = listOf(wrapper.uri)

    override val text: String
        get() = textValue
    override val networkIds: Set<Int>
        get() = networkIdSet
    override val mediaUris: List<Uri>
        get() = mediaUriList
}
