/*
 * Builds the message-creation publishing event for an Instagram repost by copying the network ids,
 * text and media uri from the repost data wrapper into UIEvent.CreateMessage's fields.
 */
package com.nordetia.android.action

import android.net.Uri
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent
import com.nordetia.android.regram.util.RegramUtil

class InlineActionEventUIHandlerPerformInstagramRepostDisposableSpecialInlinedWithLambda2x1(
        manager: PublishingManager,
        private val repostDataWrapper: RegramUtil.InstagramRepostDataWrapper) : UIEvent.CreateMessage(manager) {
    override val networkIds = repostDataWrapper.networkIds
    override val text = repostDataWrapper.messageText
    override val mediaUri = repostDataWrapper.uri
}
