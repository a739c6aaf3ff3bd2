package com.nordetia.android.legacy.common.views.messagecell.data

import android.content.Context
import com.nordetia.android.R
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.Network

/**
 * Special Android View Data Class for the [MessageCell] to consume
 * When creating a new set of View Data specific to a single View
 * Follow this convention:
 * <Message Cell Type>ViewData
 **/
class ReviewMessageViewData(
    val network: Network?,
    val networkName: String?,
    val networkStreetAddress: String?,
    val title: String?,
    val isFbRating: Boolean,
    val isGmbReview: Boolean,
    val isTripadvisorReview: Boolean,
    val rating: Int,
    val recommendationType: String,
) {
    companion object {
        fun fromInboxMessage(
            inboxMessage: InboxMessage,
            network: Network?,
            context: Context,
        ): ReviewMessageViewData {
            // With no network, the localized unknown-name string is used, so this value is never
            // null.
            val streetAddress = network?.displayName ?: context.resources.getString(R.string.unknown_name)

            // Only the part before the first comma is shown
            val businessAddress = network?.address?.substringBefore(',')
                ?: context.resources.getString(R.string.unknown_address)

            // These values are read straight from the message without any fallback, unlike the two
            // network-derived values above.
            val title = inboxMessage.getMessage().title
            val isFbRating = inboxMessage.isFbRating
            val isGmbReview = inboxMessage.isGmbReview
            val isTripadvisorReview = inboxMessage.isTripadvisorReview
            val rating = inboxMessage.getMessage().getRating()
            val recommendationType = inboxMessage.getMessage().recommendationType

            // Arguments are positional, so their order must match the constructor exactly. Here
            // the display name fills networkName and businessAddress fills networkStreetAddress.
            // Reordering either the constructor or this list would silently swap values of the
            // same type.
            return ReviewMessageViewData(
                network,
                streetAddress,
                businessAddress,
                title,
                isFbRating,
                isGmbReview,
                isTripadvisorReview,
                rating,
                recommendationType
            )
        }
    }
}
