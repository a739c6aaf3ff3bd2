/*
 * Create-message UI event for an Instagram repost. Its networks and text come straight from the
 * wrapper, and the wrapper's single URI becomes a one-element media list.
 */
package com.nordetia.android.legacy.action

import android.net.Uri

import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent
import com.nordetia.android.legacy.regram.util.RegramUtil

class InstagramRepostUIEvent(
        wrapper: RegramUtil.InstagramRepostDataWrapper,
        manager: PublishingManager
) : UIEvent.CreateMessage(manager) {
    override val networkIds = wrapper.networkIds
    override val text = wrapper.messageText
    override val mediaUris: List<Uri> =  listOf(wrapper.uri)
}
