/*
 * Repost UI event for an inbox message. It targets only the message's own network, offers the
 * group's networks filtered by the networks in the message's retweet action, and fills the preview
 * metadata from the author and content.
 */
package com.nordetia.android.legacy.action

import androidx.appcompat.app.AppCompatActivity

import com.nordetia.android.legacy.compose.repository.domain.RepostMetaData
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

class RepostUIEvent(
        message: InboxMessage,
        handler: InlineActionEventUIHandler,
        activity: AppCompatActivity,
        manager: PublishingManager
) : UIEvent.Repost(manager) {
    override val networkIds: Set<Int> = setOf(message.network_id)
    /**
     * The choice of networks is limited to the group networks that getFilteredNetworks keeps from
     * the retweet action's list.
     */
    override val availableNetworks: List<Network> = handler.group.getFilteredNetworks(message.actions.retweet.networks)
    /**
     * The screen name gets an @ prefix, and the avatar URL is built with the handler's access
     * token.
     */
    override val metaData = RepostMetaData(
            name = message.from.name,
            screenName = "@${message.from.screenname}",
            text = message.getMessageText(null, activity),
            profilePictureUrl = message.getAvatarImageUrl(handler.accessToken),
            attachmentUrl = message.getQuoteUrl()
    )
    override val repostId = message.postId
}
