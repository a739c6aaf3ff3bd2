/*
 * Defines a closed set of events for the review reply details UI; each case carries only the
 * values its handler needs, so a `when` over them can be exhaustive.
 */
package com.nordetia.android.reviews.details.ui

import androidx.annotation.StringRes
import com.nordetia.android.reviews.details.ui.models.SendReplyData

sealed interface ReviewReplyDetailsUIEvent {

    data class ReplyToMessage(
        val replyToName: String,
        val replyData: SendReplyData
    ) : ReviewReplyDetailsUIEvent

    data class SendEmail(
        val messageContent: String,
        val username: String,
        val createdAt: Long
    ) : ReviewReplyDetailsUIEvent

    data class ShareMessage(val permalink: String) : ReviewReplyDetailsUIEvent

    data class OpenTaskDetail(val taskId: Int) : ReviewReplyDetailsUIEvent

    data class OpenTagsForIndividualMessage(
        val existingSelectedTagIds: Set<Int>,
        val messageGuid: String
    ) : ReviewReplyDetailsUIEvent

    /**
     * Carries a string resource id, not text; the annotation lets lint flag plain ints passed
     * here.
     */
    data class ShowSproutSnackbar(@StringRes val messageResId: Int) : ReviewReplyDetailsUIEvent

    /**
     * Carries no data, so one shared instance serves every refresh.
     */
    data object RefreshReviewDetails : ReviewReplyDetailsUIEvent
}
