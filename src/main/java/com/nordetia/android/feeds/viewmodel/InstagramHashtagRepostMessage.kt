/*
 * Turns repost metadata into a create-message UI event: text, network ids and media URI are read
 * from the wrapper once at construction and exposed to the publishing manager's base event.
 */
package com.nordetia.android.feeds.viewmodel

import android.net.Uri

import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.regram.util.RegramUtil

class InstagramHashtagRepostMessage(
    publishingManager: PublishingManager,
    repostDataWrapper: RegramUtil.InstagramRepostDataWrapper
) : UIEvent.CreateMessage(publishingManager) {
    override val text: String = repostDataWrapper.messageText
    override val networkIds: Set<Int> = repostDataWrapper.networkIds
    override val mediaUri: Uri = repostDataWrapper.uri
}
