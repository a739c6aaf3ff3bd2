package com.nordetia.android.reviews.list.ui.component

import androidx.annotation.StringRes

/**
 * Contains one-time events that the reviews ui can consume; ex being showing a snackbar or opening a task detail
 */
sealed interface ReviewsUIEvent {
    /**
     * messageNetworkNameRes is an Int resource id, not display text, so it must be resolved
     * against resources before showing.
     */
    data class ReplyToMessage(
        val messageGuid: String,
        val messageViewConversationActionUrl: String,
        val messageNetworkNameRes: Int
    ) : ReviewsUIEvent

    /**
     * Only carries the guid of the message that starts the selection; DisableBulkMode is the event
     * that ends it.
     */
    data class ActivateBulkModeForMessage(val messageGuid: String) : ReviewsUIEvent

    data class OpenReviewsDetail(
        val messageGuid: String,
        val reviewDetailsActionURL: String,
        val reviewDetailsNetworkNameRes: Int
    ) : ReviewsUIEvent

    /**
     * createdAt is a Long timestamp, passed raw for the email body to format.
     */
    data class SendEmail(val messageContent: String, val username: String, val createdAt: Long) :
        ReviewsUIEvent

    data class ShareMessage(val permalink: String) : ReviewsUIEvent

    data object DisableBulkMode : ReviewsUIEvent

    data object OpenTagsBulkSelect : ReviewsUIEvent

    /**
     * existingSelectedTagIds lets the tag picker open with the message's current tags already
     * checked; a Set keeps duplicate ids out.
     */
    data class OpenTagsForIndividualMessage(
        val existingSelectedTagIds: Set<Int>,
        val messageGuid: String
    ) :
        ReviewsUIEvent

    data object RefreshReviewsList : ReviewsUIEvent

    data class OpenTaskDetail(val taskId: Int) : ReviewsUIEvent

    /**
     * @param messageResId the String Resource ID to display as the main message
     * @param stringData an optional string resource ID for secondary data
     */
    data class ShowSproutSnackbar(
        @StringRes val messageResId: Int,
        @StringRes val stringData: Int? = null
    ) :
        ReviewsUIEvent
}
