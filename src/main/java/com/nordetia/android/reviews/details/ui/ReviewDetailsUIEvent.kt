/*
 * Defines the closed set of one-off actions the review details screen can emit. Because the
 * interface is sealed, a when over it can cover every case without an else branch. Each event
 * carries only the data its action needs.
 */
package com.nordetia.android.reviews.details.ui

import com.nordetia.android.reviews.details.ui.models.SendReplyData

sealed interface ReviewDetailsUIEvent {

    data object RefreshReviewDetails : ReviewDetailsUIEvent

    /**
     * Holds both display names plus the SendReplyData that PostReviewDetailsSendReplyUseCase later
     * unpacks to post the reply.
     */
    data class ReplyToMessage(
        val replyAsName: String,
        val replyToName: String,
        val replyData: SendReplyData,
    ) : ReviewDetailsUIEvent

    data class SendEmail(val messageContent: String, val username: String, val createdAt: Long) : ReviewDetailsUIEvent

    data class OpenTaskDetail(val taskId: Int) : ReviewDetailsUIEvent

    data class ShareMessage(val permalink: String) : ReviewDetailsUIEvent

    /**
     * Carries the tag ids already chosen for the message with this guid.
     */
    data class OpenTagsForIndividualMessage(
        val existingSelectedTagIds: Set<Int>,
        val messageGuid: String,
    ) : ReviewDetailsUIEvent

    data class ShowSproutSnackbar(val messageResId: Int) : ReviewDetailsUIEvent

    data class NavigateToNativeReplyPermalink(val permalink: String) : ReviewDetailsUIEvent
}
