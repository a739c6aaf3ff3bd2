/*
 * Builds the retweet publishing event for one inbox message by filling UIEvent.Retweet's fields
 * from it. Every property is computed once, at construction, from the message, activity and
 * handler.
 */
package com.nordetia.android.action

import androidx.appcompat.app.AppCompatActivity
import com.nordetia.android.compose.repository.domain.RetweetMetaData
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.Network
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent

class InlineActionEventUIHandlerHandleEventClosure5(
        private val handler: InlineActionEventUIHandler,
        message: InboxMessage,
        private val activity: AppCompatActivity,
        manager: PublishingManager) :
        UIEvent.Retweet(manager) {
    /**
     * Only the message's own network is preselected, as a one-element set.
     */
    override val networkIds = listOf(message.network_id).toSet()
    /**
     * The networks offered are the retweet action's networks, filtered through handler.group.
     */
    override val availableNetworks: List<Network> = handler.group.getFilteredNetworks(message.actions.retweet.networks)
    override val metaData = RetweetMetaData(
            message.from.name,
            "@" + message.from.screenname,
            message.getMessageText(null, activity),
            message.getAvatarImageUrl(handler.accessToken),
            message.advancedRetweetUrl)
    override val retweetId: String = message.tweetId
}
