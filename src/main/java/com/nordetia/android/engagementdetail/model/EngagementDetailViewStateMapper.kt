/*
 * Maps an InboxMessage to a view state for the engagement detail screen. Review message types
 * become a ReviewViewState with a star rating drawable, and all other types become an
 * InboxFeedsViewState. makeViewStateFrom is the entry point that picks the branch. Both builders
 * fill the shared leading fields the same way and default a missing avatar or sender name to an
 * empty string.
 */
package com.nordetia.android.engagementdetail.model

import com.nordetia.android.R
import com.nordetia.android.action.InlineActionsViewManager
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.models.Epistle
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.util.messageutil.inbox.TwitterLinkifier
import javax.inject.Inject

class EngagementDetailViewStateMapper @Inject constructor() {
    fun makeViewStateFrom(
            inboxMessage: InboxMessage,
            mentionedNetwork: String = "",
            isSelected: Boolean = false,
            viewManager: InlineActionsViewManager? = null
    ): EngagementDetailViewState {
        // Membership in InboxType's review set is the only test, so any type outside it, including
        // an unrecognised one, goes to the feeds builder.
        return if (InboxType.getReviewTypesSet().contains(inboxMessage.type)) {
            makeReviewsViewState(inboxMessage, mentionedNetwork, isSelected, viewManager)
        } else {
            makeInboxFeedsViewState(inboxMessage, mentionedNetwork, isSelected, viewManager)
        }
    }

    /**
     * The comment count falls back to 0 when the message or its comments are null. An empty byline
     * variable is replaced by mentionedNetwork. A quoted message is mapped recursively through
     * makeViewStateFrom with default arguments, and the result is cast to InboxFeedsViewState.
     */
    private fun makeInboxFeedsViewState(
            inboxMessage: InboxMessage,
            mentionedNetwork: String = "",
            isSelected: Boolean = false,
            viewManager: InlineActionsViewManager? = null
    ) = EngagementDetailViewState.InboxFeedsViewState(
            inboxMessage.guid,
            isSelected,
            inboxMessage.getAvatarImageUrl(null) ?: "",
            inboxMessage.social.officialNetworkIcon,
            when {
                // For a retweet, the original author's name is shown rather than the retweeting
                // account's.
                inboxMessage.isRetweet -> inboxMessage.message.original_author.getDisplayName()
                else -> inboxMessage.from.getDisplayName()
            },
            // Twitter and Instagram handles are shown with an "@" prefix
            when {
                // The network string "instagram" also counts even when the social flag does not;
                // for example, screen name acme on Twitter becomes "@acme", while other networks
                // pass it through unprefixed and null becomes "".
                inboxMessage.social.isTwitter || inboxMessage.social.isInstagram || inboxMessage.network == "instagram" -> when {
                    inboxMessage.isRetweet -> "@${inboxMessage.message.original_author.screenname}"
                    else -> "@${inboxMessage.from.screenName}"
                }
                else -> inboxMessage.from.screenName
            } ?: "",
            inboxMessage.messageText,
            inboxMessage.mediaUrls,
            inboxMessage.videoKeyOrUrl,
            inboxMessage.message?.comments?.size ?: 0,
            inboxMessage.timestamp.toInt().toLong(),
            inboxMessage.sentBy?.displayNameString ?: "",
            false,
            viewManager,
            inboxMessage.hasOriginalPost(),
            Pair(inboxMessage.byline, inboxMessage.bylineVariable.ifEmpty { mentionedNetwork }),
            TwitterLinkifier(inboxMessage as Epistle),
            inboxMessage.quoted?.let { quoted ->
                makeViewStateFrom(quoted) as EngagementDetailViewState.InboxFeedsViewState
            }
    )

    /**
     * Takes the name and screen name from the sender only, fills the slots after the view manager
     * with mentionedNetwork and an empty string, and adds the title and recommendation type.
     */
    private fun makeReviewsViewState(
            inboxMessage: InboxMessage,
            mentionedNetwork: String = "",
            isSelected: Boolean = false,
            viewManager: InlineActionsViewManager? = null
    ) = EngagementDetailViewState.ReviewViewState(
            inboxMessage.guid,
            isSelected,
            inboxMessage.getAvatarImageUrl(null) ?: "",
            inboxMessage.social.officialNetworkIcon,
            inboxMessage.from.getDisplayName(),
            inboxMessage.from.screenName,
            inboxMessage.messageText,
            inboxMessage.mediaUrls,
            inboxMessage.videoKeyOrUrl,
            inboxMessage.message?.comments?.size ?: 0,
            inboxMessage.timestamp.toInt().toLong(),
            inboxMessage.sentBy?.displayNameString ?: "",
            false,
            viewManager,
            mentionedNetwork,
            "",
            when (inboxMessage.message.rating.value) {
                // Ratings 1 to 5 pick a drawable from the custom_mobile set when isGmbReview is
                // true and from the trip_advisor set otherwise; for example, rating 4 on a non-GMB
                // review gives custom_mobile_trip_advisor_rating_4_star, and any other value gives
                // null.
                1 -> if (inboxMessage.isGmbReview) R.drawable.custom_mobile_1_star_rating else R.drawable.custom_mobile_trip_advisor_rating_1_star
                2 -> if (inboxMessage.isGmbReview) R.drawable.custom_mobile_2_star_rating else R.drawable.custom_mobile_trip_advisor_rating_2_star
                3 -> if (inboxMessage.isGmbReview) R.drawable.custom_mobile_3_star_rating else R.drawable.custom_mobile_trip_advisor_rating_3_star
                4 -> if (inboxMessage.isGmbReview) R.drawable.custom_mobile_4_star_rating else R.drawable.custom_mobile_trip_advisor_rating_4_star
                5 -> if (inboxMessage.isGmbReview) R.drawable.custom_mobile_5_star_rating else R.drawable.custom_mobile_trip_advisor_rating_5_star
                else -> null
            },
            inboxMessage.message.getTitle(),
            inboxMessage.message.recommendationType
    )
}
