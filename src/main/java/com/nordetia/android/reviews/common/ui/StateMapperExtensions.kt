/*
 * Maps a review model to display strings and to the data needed to send a reply. Missing names
 * fall back from name to screen name to an empty string. A recipient byline is produced only for
 * three listed networks.
 */
package com.nordetia.android.reviews.common.ui

import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.TextFormatter
import com.nordetia.android.reviews.data.models.ReviewDataModel
import com.nordetia.android.reviews.details.ui.models.SendReplyData

/**
 * A null profile, or one with neither name nor screen name, gives "".
 */
fun ReviewDataModel.toAuthor(): String =
    fromProfile?.name ?: fromProfile?.screenName ?: ""

fun ReviewDataModel.toFormattedTimestamp(textFormatter: TextFormatter): String =
    textFormatter.formatMessageDate(createdTime, useAgo = false)

fun ReviewDataModel.toRecipientByline(address: String?): String? {
    val networksToDisplay = listOf(
        SocialEnum.GOOGLE_MY_BUSINESS,
        SocialEnum.TRIPADVISOR,
        SocialEnum.YELP
    )

    val recipientName = toRecipientName()
    // A null address adds nothing, so the byline is just the recipient name.
    val streetAddress = address?.let { " - $it" } ?: ""

    // Any other network, or a blank recipient name, yields null even when an address is given.
    return if (socialEnum in networksToDisplay && recipientName.isNotBlank()) {
        recipientName + streetAddress
    } else {
        null
    }
}

/**
 * Only the first recipient profile is used; a null or empty list gives "".
 */
fun ReviewDataModel.toRecipientName(): String = toProfiles?.firstOrNull()?.name ?: toProfiles?.firstOrNull()?.screenName ?: ""

fun ReviewDataModel.toOriginalPostGuid() = post?.guid

fun ReviewDataModel.toOriginalPostActionUrl() = post?.actions?.viewConversation?.url

/**
 * A missing profile guid or reply url becomes an empty string rather than null.
 */
fun ReviewDataModel.toSendReplyData(): SendReplyData = SendReplyData(
    fromProfileGuid = fromProfile?.guid ?: "",
    fromNetworkId = networkId,
    fromProfileMessageType = socialEnum.apiKey,
    replyActionUrl = actions?.reply?.url ?: "",
    selectedMessageTimestamp = createdTime,
    selectedMessageGuid = guid
)
