/*
 * Turns one inbox message into an immutable snapshot of everything a message cell needs to draw
 * it. The companion factory first builds a styled copy of the message text, bolding the Instagram
 * mention range and then every match of the search query. It then works out the story-availability
 * and story-expiry flags. Most remaining fields are copied from the message's getters, and the
 * quoted, LinkedIn and review sub-data come from their own factories. Avatar, byline and text
 * lookups depend on the access token and context passed in.
 */
package com.nordetia.android.legacy.common.views.messagecell.data

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.core.util.Pair

import com.nordetia.android.legacy.common.views.Byline
import com.nordetia.android.legacy.common.views.BylineAttributes
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.MessageEntities
import com.nordetia.android.legacy.models.MessageMedia
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.TextFormatter

/**
 * messageText keeps the unstyled text while spannableStringBuilder carries the same text with bold
 * spans; instagramMention holds the mention's start and end indices, or null when there is no
 * mention.
 */
data class EngagementMessageStreamViewData(
    val date: Long,
    val messageText: String,
    val messageType: MessageType,
    val spannableStringBuilder: SpannableStringBuilder,
    val byline: androidx.core.util.Pair<Byline, BylineAttributes>?,
    val avatarImageUrl: String?,
    val accountName: String?,
    val username: String,
    val bottomLineText: String?,
    val mediaUrls: List<String>,
    val imageUrl: String,
    val hasStoryAttachment: Boolean,
    val isSent: Boolean,
    val socialEnum: SocialEnum,
    val hasUnavailableStory: Boolean,
    val hasExpiredStory: Boolean,
    val instagramMention: Pair<Int, Int>?,
    val extendedEntitiesMedia: MessageMedia?,
    val isVideoEmbedded: Boolean,
    val thumbnailUrl: String,
    val videoKeyOrUrl: String,
    val extendedEntities: MessageEntities?,
    val metaDataTitle: String?,
    val metaDataSubTitle: String?,
    val metaDataBodyText: String?,
    val metadataImage: String?,
    val quotedMessage: QuotedMessageViewData?,
    val linkedInMessage: LinkedInMessageViewData?,
    val reviewMessageViewData: ReviewMessageViewData?
) {
    companion object {
        /**
         * An empty query leaves the text without search highlighting; the group is used both for
         * mention and text lookups and to find the network for review data.
         */
        fun fromInboxMessage(
            inboxMessage: InboxMessage,
            group: Group,
            accessToken: String,
            textFormatter: TextFormatter,
            context: Context,
            query: String
        ): EngagementMessageStreamViewData {
            // The text is wrapped in a mutable builder so the formatter can add spans in place;
            // messageText is fetched again below and stays plain.
            val adjustedMessageText = SpannableStringBuilder(inboxMessage.getMessageText(group, context))

            if (inboxMessage.getTypeOfMessage() == MessageType.INSTAGRAM_COMMENT_MENTION ||
                inboxMessage.getTypeOfMessage() == MessageType.INSTAGRAM_CAPTION_MENTION
            ) {
                // When the mention or its indices are missing, both ends fall back to 0 instead of
                // skipping the call.
                textFormatter.boldText(
                    adjustedMessageText,
                    inboxMessage.getInstagramMention(group)?.indices?.get(0) ?: 0,
                    inboxMessage.getInstagramMention(group)?.indices?.get(1) ?: 0
                )
            }

            // This runs after the mention bolding, so both sets of bold spans end up on the same
            // builder; a query such as "sale" bolds every occurrence.
            if (query.isNotEmpty()) {
                textFormatter.boldEveryOccurrence(adjustedMessageText, query)
            }

            // Only direct messages and story mentions count as private here, and the flag feeds
            // only hasExpiredStory.
            val isPrivateMessage = inboxMessage.getTypeOfMessage() == MessageType.INSTAGRAM_DIRECT_MESSAGE ||
                    inboxMessage.getTypeOfMessage() == MessageType.INSTAGRAM_STORY_MENTION

            val hasStoryAttachment = inboxMessage.hasStoryAttachment()

            val dateUtils = DateTimeUtils()
            // The date is checked only when a story is attached; without an attachment the story
            // is never treated as expired.
            val isStoryExpired = if (hasStoryAttachment) dateUtils.isOver24Hours(inboxMessage.date) else false

            // hasUnavailableStory applies only to sent direct messages that carry a story.
            // hasExpiredStory covers both private types but needs the 24-hour age check to pass.
            return EngagementMessageStreamViewData(
                date = inboxMessage.date,
                messageText = inboxMessage.getMessageText(group, context),
                messageType = inboxMessage.getTypeOfMessage(),
                spannableStringBuilder = adjustedMessageText,
                byline = inboxMessage.getByline(context, group, false, true),
                avatarImageUrl = inboxMessage.getAvatarImageUrl(accessToken),
                accountName = inboxMessage.getAccountName(context),
                username = inboxMessage.getUsername(context),
                bottomLineText = inboxMessage.getBottomLineText(context),
                mediaUrls = inboxMessage.getMediaUrls(),
                imageUrl = inboxMessage.getImageUrl(),
                hasStoryAttachment = inboxMessage.hasStoryAttachment(),
                isSent = inboxMessage.isSent(),
                socialEnum = inboxMessage.getSocialEnum(),
                hasUnavailableStory = inboxMessage.getTypeOfMessage() == MessageType.INSTAGRAM_DIRECT_MESSAGE &&
                        hasStoryAttachment && inboxMessage.isSent(),
                hasExpiredStory = isPrivateMessage && hasStoryAttachment && isStoryExpired,
                instagramMention = inboxMessage.getInstagramMention(group)?.let {
                    // Unlike the bolding call, this yields null when either the mention or its
                    // index list is null, rather than a 0,0 pair.
                    it.indices?.let { indices ->
                        Pair(indices[0], indices[1])
                    }
                },
                extendedEntitiesMedia = inboxMessage.message.extended_entities?.media?.firstOrNull(),
                isVideoEmbedded = inboxMessage.isVideoEmbedded(),
                thumbnailUrl = inboxMessage.getThumbnailUrl(),
                videoKeyOrUrl = inboxMessage.getVideoKeyOrUrl(),
                extendedEntities = inboxMessage.message.extended_entities,
                metaDataTitle = inboxMessage.getMetaDataTitle(context, true),
                metaDataSubTitle = inboxMessage.getMetaDataSubTitle(context, true),
                metaDataBodyText = inboxMessage.getMetaDataBodyText(context, true),
                metadataImage = inboxMessage.getMetadataImage(true),
                quotedMessage = QuotedMessageViewData.fromInboxMessage(inboxMessage.quoted, group, context),
                linkedInMessage = LinkedInMessageViewData.fromInboxMessage(inboxMessage),
                reviewMessageViewData = ReviewMessageViewData.fromInboxMessage(
                    inboxMessage,
                    group.getNetwork(inboxMessage.getNetworkId()),
                    context
                )
            )
        }
    }
}
