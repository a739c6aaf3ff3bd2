/*
 * Turns an InboxMessage into the view state for an engagement detail screen, either a review view
 * state or an inbox feed view state. makeViewStateFrom picks the builder by the message type. The
 * feed builder calls makeViewStateFrom again for a quoted message, so each level of quoting
 * becomes one level of nested inner data. The review builder suspends to read the selected group
 * from the repository and looks up a business address there. The builders keep no state between
 * calls beyond the injected dependencies.
 */
package com.nordetia.android.legacy.engagementdetail.model

import com.nordetia.android.R
import com.nordetia.android.core.extension.appendAccessToken
import com.nordetia.android.legacy.action.InlineActionsViewManager
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.messageutil.inbox.XLinkifier
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The group repository is read only while building a review view state.
 */
class EngagementDetailViewStateMapper @Inject constructor(
    private val groupRepository: GroupRepository,
    private val dateTimeUtils: DateTimeUtils
) {
    /**
     * Callers get the base view state type and must cast it to reach fields of a subtype. The
     * defaults let the quoted-message path pass only a message and a token.
     */
    suspend fun makeViewStateFrom(
        inboxMessage: InboxMessage,
        mentionedNetwork: String = "",
        isSelected: Boolean = false,
        viewManager: InlineActionsViewManager? = null,
        accessToken: String = "" // appended to media and video URLs
    ) : EngagementDetailViewState {
        // Any type outside the review types set, including one that matches no known case, takes
        // the feed branch.
        return if (InboxType.getReviewTypesSet().contains(inboxMessage.getType())) {
            makeReviewsViewState(
                inboxMessage,
                mentionedNetwork,
                isSelected,
                viewManager,
                accessToken
            )
        } else {
            makeInboxFeedsViewState(
                inboxMessage,
                mentionedNetwork,
                isSelected,
                viewManager,
                accessToken
            )
        }
    }

    /**
     * The access token is appended to every media URL and to the video key or URL. The timestamp
     * goes through toInt() before toLong(), so any value outside the Int range is truncated. An
     * empty byline variable falls back to the mentioned network.
     */
    private suspend fun makeInboxFeedsViewState(
        inboxMessage: InboxMessage,
        mentionedNetwork: String = "",
        isSelected: Boolean = false,
        viewManager: InlineActionsViewManager? = null,
        accessToken: String = ""
    ) = EngagementDetailViewState.InboxFeedsViewState(
        guid = inboxMessage.guid,
        isSelected = isSelected,
        avatarUrl = inboxMessage.getAvatarImageUrl(null) ?: "",
        networkIcon = inboxMessage.socialEnum.networkIconDrawableRes(),
        displayName = if (inboxMessage.isRepost) {
            // A repost shows the original author's name rather than the reposter's. A null message
            // or author gives an empty string.
            inboxMessage.message?.original_author?.displayName ?: ""
        } else {
            // A non-repost shows the sender's display name, or an empty string when from is null.
            inboxMessage.from?.displayName ?: ""
        },
        username = if (inboxMessage.socialEnum === SocialEnum.X || inboxMessage.socialEnum.isInstagramType || inboxMessage.network == "instagram") {
            // Only X and Instagram-type messages get the "@" prefix: a screen name "jo" becomes
            // "@jo", while other networks show "jo".
            if (inboxMessage.isRepost) {
                "@" + inboxMessage.message.original_author.screenname
            }
            else {
                "@" + inboxMessage.from?.screenName
            }
        }
        else {
            inboxMessage.from?.screenName ?: ""
        },
        bodyText = inboxMessage.messageText,
        imageUrls = inboxMessage.mediaUrls.map { url ->
            url.appendAccessToken(accessToken).toString()
        },
        videoUrl = inboxMessage.videoKeyOrUrl?.appendAccessToken(accessToken)?.toString()
            ?: "",
        thumbnailUrl = inboxMessage.thumbnailUrl,
        numOfReplies = inboxMessage.message?.comments?.size ?: 0,
        timestamp = inboxMessage.timestamp.toInt().toLong(),
        sentBy = inboxMessage.sentBy?.getDisplayNameString() ?: "",
        false,
        viewManager = viewManager,
        hasOriginalPost = inboxMessage.hasOriginalPost(),
        byline = Pair(
            inboxMessage.byline,
            inboxMessage.bylineVariable.ifEmpty { mentionedNetwork }
        ),
        linkifier = XLinkifier(inboxMessage),
        innerData = inboxMessage.quoted?.let {
            // The quoted message goes back through makeViewStateFrom with only the access token, so
            // it gets no selection, view manager or mentioned network, and the cast
            // assumes a quoted message is never a review type.
            makeViewStateFrom(it, accessToken = accessToken) as EngagementDetailViewState.InboxFeedsViewState
        }
    )

    private suspend fun makeReviewsViewState(
        inboxMessage: InboxMessage,
        mentionedNetwork: String = "",
        isSelected: Boolean = false,
        viewManager: InlineActionsViewManager? = null,
        accessToken: String = ""
    ) : EngagementDetailViewState.ReviewViewState {
        // Ratings 1 to 5 map to one icon each. A GMB review uses the Google icons, and every other
        // review, including a Facebook rating, uses the Tripadvisor icons. A rating of 4 on a GMB
        // review gives google_my_business_four, and any value outside 1 to 5 gives null.
        val ratingIcon: Int? = when (inboxMessage.message.rating.value) {
            1 -> if (inboxMessage.isGmbReview) R.drawable.google_my_business_one else R.drawable.tripadvisor_one
            2 -> if (inboxMessage.isGmbReview) R.drawable.google_my_business_two else R.drawable.tripadvisor_two
            3 -> if (inboxMessage.isGmbReview) R.drawable.google_my_business_three else R.drawable.tripadvisor_three
            4 -> if (inboxMessage.isGmbReview) R.drawable.google_my_business_four else R.drawable.tripadvisor_four
            5 -> if (inboxMessage.isGmbReview) R.drawable.google_my_business_five else R.drawable.tripadvisor_five
            else -> null
        }

        // The flags are checked in order, so a message that sets more than one of them is treated
        // as Tripadvisor first, then Facebook, then GMB.
        val platform = when {
            inboxMessage.isTripadvisorReview -> SocialEnum.TRIPADVISOR
            inboxMessage.isFbRating -> SocialEnum.FACEBOOK
            inboxMessage.isGmbReview -> SocialEnum.GOOGLE_MY_BUSINESS
            else -> SocialEnum.UNSUPPORTED
        }

        // first() suspends until the selected group flow emits, then takes only that one value. A
        // null group, or no network with a matching id, leaves the address empty.
        val networkData = groupRepository.selectedGroupFlow.first()
        val networkForReview = networkData?.networks?.find { it.id == inboxMessage.network_id }
        val address: String = if (networkForReview == null) "" else when (platform) {
            // The casts assume that the network matched by id has the DTO type of the detected
            // platform. Facebook and unsupported platforms always get an empty address.
            SocialEnum.TRIPADVISOR -> (networkForReview as NetworkDTO.TripadvisorNetworkDTO).address ?: ""
            SocialEnum.GOOGLE_MY_BUSINESS -> (networkForReview as NetworkDTO.GoogleMyBusinessNetworkDTO).address ?: ""
            else -> ""
        }

        // Unlike the feed state, image URLs are passed as they are, and only the video URL gets
        // the token. The business name is the mentionedNetwork argument.
        return EngagementDetailViewState.ReviewViewState(
            guid = inboxMessage.guid,
            isSelected = isSelected,
            avatarUrl = inboxMessage.getAvatarImageUrl(null) ?: "",
            networkIcon = inboxMessage.socialEnum.networkIconDrawableRes(),
            displayName = inboxMessage.from.displayName,
            username = inboxMessage.from.screenName,
            bodyText = inboxMessage.messageText,
            imageUrls = inboxMessage.mediaUrls,
            videoUrl = inboxMessage.videoKeyOrUrl?.appendAccessToken(accessToken)?.toString()
                ?: "",
            thumbnailUrl = inboxMessage.thumbnailUrl,
            numOfReplies = inboxMessage.message?.comments?.size ?: 0,
            timestamp = inboxMessage.timestamp.toInt().toLong(),
            sentBy = inboxMessage.sentBy?.getDisplayNameString() ?: "",
            false,
            viewManager = viewManager,
            businessName = mentionedNetwork,
            address = address,
            ratingIcon = ratingIcon,
            reviewTitle = inboxMessage.message.title,
            recommendationType = inboxMessage.message.recommendationType,
            reviewedOn = platform
        )
    }
}
